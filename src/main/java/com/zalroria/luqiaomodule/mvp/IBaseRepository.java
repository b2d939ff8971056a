/*
 * Empty marker interface for repository types; it declares no methods.
 */
package com.zalroria.luqiaomodule.mvp;

public interface IBaseRepository {
}
