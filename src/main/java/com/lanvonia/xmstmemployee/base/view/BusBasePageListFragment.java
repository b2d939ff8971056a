/*
 * Base paged-list fragment that adds a login check and toast output to BasePageListFragment.
 * isLogined opens the login screen without a transition and returns false when no user is logged
 * in, and it needs the fragment attached because it uses getActivity.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.page.BasePageListFragment;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

public abstract class BusBasePageListFragment<E, P extends IBasePageListContrast.Presenter, A extends BaseRecyclerAdapter> extends BasePageListFragment<E, P, A> implements IBaseView, BusinessProperty {

    protected boolean isLogined() {
        if (!UserInfo.getInstance().isLogIn()) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void toast(String errorMsg) {
        ToastUtils.showText(getActivity(), errorMsg);
    }

}
