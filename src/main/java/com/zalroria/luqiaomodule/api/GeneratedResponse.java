package com.zalroria.luqiaomodule.api;

/**
 * Holds one decoded API result: payload, status, success flag and message. loadData passes data on
 * only when isSucceed is true and data is non-null. The optional class token is only stored.
 */
public class GeneratedResponse<E> {
    public E data;
    Class<E> clz;

    public GeneratedResponse(Class<E> clz){
        this.clz=clz;
    }
    public GeneratedResponse(){

    }

    public int status;
    public boolean isSucceed;
    public String message;
}
