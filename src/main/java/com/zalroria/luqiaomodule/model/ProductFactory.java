/*
 * IFactory implementation whose create returns null whatever E is.
 */
package com.zalroria.luqiaomodule.model;

public class ProductFactory<E> implements IFactory<E> {

    @Override
    public E create() {
        return null;
    }
}
