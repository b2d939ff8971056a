/*
 * Profile tab that fetches the staff member's details through MinePresenter on lazy load and draws
 * them in showUserInfo. It also sends taps on its bound views to password reset, logout, a
 * version-update bus message or the explain overview. initViews creates the presenter and
 * registers the fragment on the default EventBus. lazyLoad and the logout dialog both depend on
 * that presenter. UserInfo's login state decides whether the logout row shows; it is checked on
 * each onVisible and on bus messages of type 9 and 8, and type 8 also clears the profile texts.
 * Password reset is started for result with request code 501 so that onActivityResult can show its
 * toast.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainOverviewActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.StaffInfoDTO;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IMineContrast;
import com.lanvonia.xmstmemployee.core.usercenter.presenter.MinePresenter;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BusBaseNewFragment<IMineContrast.Presenter> implements IMineContrast.View {
    @BindView(R.id.tv_user_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_museum)
    TextView tvMuseum;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private Intent intent;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected void initViews() {
        ViewUtils.setDarkStatusIcon(activity(), true);
        // The presenter must exist before lazyLoad and the logout dialog run, because both call it
        // without a null check.
        presenter = new MinePresenter(this);
        // greenrobot EventBus throws if the same subscriber is registered twice, so this check
        // stops a repeated initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvVersion.setText("1.2.4");
    }

    /**
     * MineFragment_ViewBinding wires each id listed here to this method through a debouncing
     * listener, so a second tap in the same frame is dropped.
     */
    @OnClick({R.id.tv_user_name_phone, R.id.tv_change_password, R.id.tv_logout, R.id.rel_version_update, R.id.tv_teach_explain_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_name_phone:
                if (!isLogined()) {
                    return;
                }

                break;

            case R.id.tv_change_password:
                // onActivityResult looks for request code 501 before showing the reset screen's
                // toast, so the two values must stay equal.
                startActivityForResult(new Intent(activity(), ResetPasswordActivity.class), 501);
                break;

            case R.id.tv_logout:
                if (!isLogined()) {
                    return;
                }

                showLogoutDialog();
                break;

            case R.id.rel_version_update://版本更新
                // This only posts a message of type 13 on the default bus; this fragment's own
                // handler ignores it, because its switch covers only 9 and 8.
                EventBus.getDefault().post(new EventBusMessage<>(13));
                break;

            case R.id.tv_teach_explain_view:
                if (!isLogined()) {
                    return;
                }

                Intent intent = new Intent(activity(), ExplainOverviewActivity.class);
                startActivity(intent);
                break;

        }
    }

    private void showLogoutDialog() {
        // The presenter is asked to log out only from the dialog's confirm action, so cancelling
        // leaves the session as it was.
        BusDialogUtils.createConfirmDialog(MineFragment.this, "确定退出登录?", view -> {
            presenter.logOut();
        });
    }

    @Override
    protected void lazyLoad() {
        // This relies on initViews having created the presenter first.
        presenter.getStaffInfo();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Read again on every onVisible so the logout row follows a login or logout that happened
        // while the tab was hidden.
        if(UserInfo.getInstance().isLogIn()){
            tvLogout.setVisibility(View.VISIBLE);
        }else{
            tvLogout.setVisibility(View.GONE);
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, which the view updates below need; message types
     * other than 9 and 8 pass through the switch with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        switch (msg.type) {
            // 登录
            case 9:
                UserInfo.getInstance();
                tvLogout.setVisibility(View.VISIBLE);
                break;

            // 退出登录
            case 8:
                // Returns the profile to its signed-out state by clearing the texts that
                // showUserInfo filled; ivUserHead is left unchanged.
                tvNamePhone.setText("未登录");
                tvCompany.setText("");
                tvMuseum.setText("");
                tvDepart.setText("");
                tvLogout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ResetPasswordActivity answers 501 with a "toastContent" extra on success.
        if (requestCode == 501 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("toastContent")) {
            // Reached only when all four checks pass; a cancelled screen, another request code or
            // a result without the extra shows nothing.
            toast(data.getStringExtra("toastContent"));
        }
    }

    @Override
    public void loading() {
    }

    @Override
    public void loaded() {
    }

    @Override
    public void showUserInfo(StaffInfoDTO item) {
        // Name and mobile share one TextView on two lines. For userName "Li", showName is
        // "Li\n138…", indexOf gives 0 and endIndex is 2, so only "Li" gets the #333333 colour and
        // size 18. The mobile keeps the view's default style.
        String showName = item.userName + "\n" + item.mobile;
        int startIndex = showName.indexOf(item.userName);
        int endIndex = startIndex + item.userName.length();
        SpannableStringUtils.getInstance(showName)
                .setForegroundColor(startIndex, endIndex, Color.parseColor("#333333"))
                .setTextSize(startIndex, endIndex, 18)
                .setText(tvNamePhone);

        // A value that StringUtils.isEmpty flags is shown as an empty string instead.
        tvCompany.setText(StringUtils.isEmpty(item.entName) ? "" : item.entName);
        tvMuseum.setText(StringUtils.isEmpty(item.venueName) ? "" : item.venueName);
        tvDepart.setText(StringUtils.isEmpty(item.deptName) ? "" : item.deptName);
    }

    @Override
    public void logoutSucceed() {
        // Opens the login screen on top of the current one; the host activity is not finished
        // here.
        startActivity(new Intent(activity(), UserLoginActivity.class));
    }
}
