package com.zalroria.luqiaomodule.util.gson;

/**
 * Marks a type that NullableObjectDeserializer reads as null when the JSON holds no value for it
 * (null, an empty string or an empty object).
 */
public interface NullableObject {
}
