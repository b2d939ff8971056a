/*
 * Hands every caller of create the same default Gson, built lazily on the first call.
 */
package com.zalroria.luqiaomodule.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson shared by the network layer.
 */
public class GsonInstance {

    private static volatile Gson gson;

    private GsonInstance() {
    }

    public static Gson create() {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the instance exists.
        if (gson == null) {
            synchronized (GsonInstance.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
            }
        }
        return gson;
    }
}
