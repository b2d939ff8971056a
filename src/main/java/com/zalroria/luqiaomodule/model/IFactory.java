/*
 * Generic factory contract whose single method produces an E.
 */
package com.zalroria.luqiaomodule.model;

public interface IFactory<E> {
    E create();
}
