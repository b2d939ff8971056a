package com.lanvonia.xmstmemployee.core.main.view;

/**
 * 隐私政策弹窗接口
 */
public interface PrivacyDialogCallBack {

    /**
     * 提交策略
     */
    void submit();

    /**
     * 不同意策略
     */
    void cancel();
}
