/*
 * Base fragment for screens built on BaseNewFragment. initViews subscribes it to the default
 * EventBus, and a type 8 message then re-checks the login state. It maps presenter progress to the
 * base loading dialog and shows presenter errors as toasts. isLogined opens the login screen and
 * reports false when no user is logged in.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;

import com.zalroria.luqiaomodule.fragment.BaseNewFragment;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BusBaseNewFragment<P extends IBasePresenter> extends BaseNewFragment<P> implements IBaseView, BusinessProperty {


    @Override
    protected void initViews() {
        // The guard keeps a repeated initViews from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Call this only while attached, since getActivity is used for both the Intent and the
     * slide-in transition.
     */
    protected boolean isLogined() {
        if (!UserInfo.getInstance().isLogIn()) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_center);
            return false;
        }
        return true;
    }

    @Override
    public void toast(String errorMsg) {
        ToastUtils.showText(getActivity(), errorMsg);
    }

    @Override
    public void loading() {
        // Shows the base loading dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Subscribe
    public void onMsgBase(EventBusMessage bus) {
        // type 8: re-check the login state
        if (bus.type == 8){
            isLogined();
        }
    }
}
