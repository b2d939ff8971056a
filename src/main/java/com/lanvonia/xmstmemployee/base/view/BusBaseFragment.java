/*
 * Base fragment for MVP screens that adds a login check and toast output. loaded hides the base
 * loading dialog, while loading does nothing here.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;

import com.zalroria.luqiaomodule.fragment.BaseFragment;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

public abstract class BusBaseFragment<P extends IBasePresenter> extends BaseFragment<P> implements IBaseView, BusinessProperty {

    /**
     * Call this only while the fragment is attached, because getActivity supplies both the Intent
     * context and the transition. It returns false after opening the login screen.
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
    public void loading() {
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
    }

    @Override
    public void toast(String errorMsg) {
        ToastUtils.showText(getActivity(), errorMsg);
    }

   
}
