/*
 * Base class for paged list screens. It extends the shared page list activity with a login check,
 * empty-state and offline-state images, toast messages and a single loading dialog. Subclasses may
 * assign mToolbar, and onDestroy then releases it. showLoadingDialog always dismisses any existing
 * dialog before showing a new one, so loadingDialog tracks at most one at a time.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.content.Intent;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.luqiaomodule.page.NewBasePageListActivity;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

/**
 * <pre>
 *     desc   : 新的BasePageListActivity
 *     name   : NewBusBasePageListActivity
 * <pre>
 */
public abstract class NewBusBasePageListActivity<E, P extends IBasePageListContrast.Presenter, A extends BaseRecyclerAdapter>
        extends NewBasePageListActivity<E, P, A> implements IBaseView, IntentParam, BusinessProperty {
	protected BusBaseToolbar mToolbar;
	BusLoadingDialogFragment loadingDialog;
	
	@Override
	protected void initViews() {
		super.initViews();
	
	}
	
	/**
	 * When no user is signed in, this opens the login screen and returns false, and callers should
	 * stop their action on false.
	 */
	protected boolean isLogined() {
		if (!UserInfo.getInstance().isLogIn()) {
			// 没有登录先登录
			startActivity(new Intent(this, UserLoginActivity.class));
			return false;
		}
		return true;
	}
	
	@Override
	public void noMessage() {
		super.noMessage();
		// The background is cleared so that only the coupon empty image shows.
		ivEmpty.setBackground(null);
		ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
	}
	
	@Override
	public void networkNoConnection() {
		super.networkNoConnection();
		ivEmpty.setBackground(null);
	
	}
	
	@Override
	public void toast(String errorMsg) {
		ToastUtils.showText(this, errorMsg);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mToolbar != null) {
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
	public void showLoadingDialog(String content) {
		// The one-argument form makes the dialog cancelable.
		showLoadingDialog(content, true);
	}
	
	@Override
	public void showLoadingDialog(String content, boolean isCancelable) {
		hideLoadingDialog();
		loadingDialog = BusLoadingDialogFragment.newInstance(isCancelable);
		loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
	}
	
	@Override
	public void hideLoadingDialog() {
		// Stays null until the first call to showLoadingDialog.
		if (loadingDialog != null) {
			loadingDialog.stopLoading();
		}
	}
}
