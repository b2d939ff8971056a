/*
 * Gson TypeAdapterFactory whose adapter reads each value into a JsonElement tree first. It returns
 * null for JSON null, an empty string or an object with no members, and otherwise hands the tree
 * to the adapter Gson would have used for the type without this factory.
 */
package com.zalroria.luqiaomodule.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * For @JsonAdapter on a NullableObject type: null, "" and {} read as null, anything else is read
 * by Gson's own adapter for the type. Writing is left to Gson's own adapter.
 */
public class NullableObjectDeserializer implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate does not come back into it and
        // recurse.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Reading the whole value as a tree lets the checks inspect it before anything is
                // consumed; a blank string such as " " or an empty array is not treated as empty
                // and goes to the delegate.
                JsonElement element = elementAdapter.read(in);
                if (element.isJsonNull()) {
                    return null;
                }
                if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                        && element.getAsString().isEmpty()) {
                    return null;
                }
                if (element.isJsonObject() && element.getAsJsonObject().size() == 0) {
                    return null;
                }
                return delegate.fromJsonTree(element);
            }
        };
    }
}
