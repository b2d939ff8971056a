/*
 * Base paged-list activity that layers the app's activity settings, a login check, empty-state
 * images and its own loading dialog on BasePageListActivity. loaded stops both the pull-to-refresh
 * and load-more indicators after the base handling. The empty-state overrides adjust ivEmpty after
 * the base has set it up. showLoadingDialog and hideLoadingDialog share the loadingDialog field,
 * and onDestroy releases the toolbar if a subclass created one.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.page.BasePageListActivity;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.lanvonia.xmstmemployee.utils.BusCommonSettingUtils;

public abstract class BusBasePageListActivity<E, P extends IBasePageListContrast.Presenter, A extends BaseRecyclerAdapter> extends BasePageListActivity<E, P, A> implements IBaseView, IntentParam,BusinessProperty {

    protected BusBaseToolbar mToolbar;
    BusLoadingDialogFragment loadingDialog;

    @Override
    protected void initViews() {
        super.initViews();
        BusCommonSettingUtils.initActivitySetting(this);
    }

    protected  boolean isLogined() {
        // Unlike the non-list base activity, this sets no transition animation when it opens the
        // login screen.
        if (!UserInfo.getInstance().isLogIn()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void loaded() {
        super.loaded();
        // Both indicators are cleared, so neither a refresh spinner nor a load-more spinner stays
        // visible, whichever request just finished.
        layoutRefresh.setRefreshing(false);
        layoutRefresh.setLoadingMore(false);
    }

    @Override
    public void noMessage() {
        super.noMessage();
        // Clearing the background leaves only the coupon empty image that is set next.
        ivEmpty.setBackground(null);
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
    }

    @Override
    public void networkNoConnection() {
        super.networkNoConnection();
        // Only the background is cleared; the image stays as the base set it.
        ivEmpty.setBackground(null);
    }

    @Override
    public void toast(String errorMsg) {
        ToastUtils.showText(this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mToolbar != null){
            mToolbar.onDestroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Stops any earlier dialog before the reference is replaced.
        hideLoadingDialog();
        loadingDialog = BusLoadingDialogFragment.newInstance(isCancel);
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
    }

    @Override
    public void hideLoadingDialog() {
        // The reference is null only before the first show; a stopped dialog stays referenced
        // until the next show replaces it.
        if (loadingDialog != null) {
            loadingDialog.stopLoading();
        }
    }
}
