/*
 * Minimal view contract for presenters: start and end a loading state, and show a short text
 * message.
 */
package com.zalroria.luqiaomodule.mvp;

/**
 * MVP中的View的基类
 */
public interface IBaseView {
    /**
     * 显示Dialog ；一般在请求网络之前调用该方法
     */
    void loading();

    /**
     * 隐藏Dialog （隐藏Dialog、显示控件等；一般在onCompleted和onFailed中进行调用）
     */
    void loaded();

    void toast(String toast);
}
