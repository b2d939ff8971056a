/*
 * Empty model type that implements NullableObject and has Gson read it through
 * NullableObjectDeserializer.
 */
package com.zalroria.luqiaomodule.model;

import com.google.gson.annotations.JsonAdapter;
import com.zalroria.luqiaomodule.util.gson.NullableObject;
import com.zalroria.luqiaomodule.util.gson.NullableObjectDeserializer;

@JsonAdapter(NullableObjectDeserializer.class)
public class BaseDataVo implements NullableObject {
}
