/*
 * Message carrying an int type and an optional payload of type T; the one-argument constructor
 * leaves the payload null.
 */
package com.zalroria.luqiaomodule.model;

/**
 * 类描述：EventBus消息传递的类
 */

public class EventBusMessage <T> {

    public EventBusMessage(int type, T msg) {
        this.type = type;
        this.msg = msg;
    }

    public EventBusMessage(int type) {
        this.type = type;
        this.msg = null;
    }

    public int type;

    public T msg;
}
