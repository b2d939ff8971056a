/*
 * Screen for setting a new password using a mobile number and a verification code, with the
 * presenter doing the code request and the reset. The phone, both password fields and the code are
 * checked locally in a fixed order before presenter.resetPassword is called. Both getCode and
 * resetPassword read the phone through getPhoneNumber. The overridden View methods setCodeString,
 * startTimer, setResetButtonEnable and resetSucceed are how outside results reach the screen.
 * startTimer runs a 60-second countdown on the get-code label and registers it with addDisposable.
 * On success the screen finishes with RESULT_OK and a toastContent extra, which MineFragment reads
 * for request code 501.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IResetPasswordContrast;
import com.lanvonia.xmstmemployee.core.usercenter.presenter.ResetPasswordPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPasswordActivity extends BusBaseActivity<IResetPasswordContrast.Presenter> implements IResetPasswordContrast.View {

    @BindView(R.id.et_user_mobile)
    EditText etUserMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_pwd_visibility)
    ImageView ivPwdVisibility;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.iv_pwd_visibility_confirm)
    ImageView ivPwdVisibilityConfirm;
    @BindView(R.id.btn_reset)
    Button btnReset;

    /**
     * Both flags start false to match the masked input type that initViews applies; each toggle
     * flips its flag and the field's input type together.
     */
    boolean showPassword = false;
    boolean showPasswordConfirm = false;
    /**
     * Text class plus the password variation masks the characters; plain TYPE_CLASS_TEXT is used
     * while a field is shown.
     */
    int hideInputType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;

    /**
     * Holds the running countdown so that a new startTimer can dispose the old one before starting
     * another.
     */
    Disposable timerDisposable;
    /**
     * Set true when a countdown starts; every tick checks it together with the network state.
     */
    private boolean isGetCodeSuccess;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void initViews() {
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        presenter = new ResetPasswordPresenter(this);
        // Set in code so both fields start masked, whatever the layout declares.
        etPassword.setInputType(hideInputType);
        etPasswordConfirm.setInputType(hideInputType);
    }

    @Override
    protected void initData() {
        // When a user is logged in, the mobile field is filled from UserInfo and locked, so code
        // requests and resets use the current account's number.
        if(UserInfo.getInstance().isLogIn()){
            etUserMobile.setText(UserInfo.getInstance().mobileNo);
            etUserMobile.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.iv_pwd_visibility, R.id.iv_pwd_visibility_confirm, R.id.iv_back, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 获取验证码
            case R.id.tv_get_code:
                presenter.getCode(getPhoneNumber());
                break;

            // 可见的或不可见的密码
            case R.id.iv_pwd_visibility:
                showPassword = !showPassword;
                // The length is read before setInputType, which can move the cursor; setSelection
                // then puts the cursor back at the end of the text.
                int selection = etPassword.getText().toString().length();
                if (showPassword) {
                    ivPwdVisibility.setImageResource(R.drawable.ic_pwd_visible);
                } else {
                    ivPwdVisibility.setImageResource(R.drawable.ic_pwd_invisible);
                }
                // 改变INPUTTYPE的值，更改EditText的显示
                if (showPassword == false) {
                    etPassword.setInputType(hideInputType);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                etPassword.setSelection(selection);
                break;

            // 可见的或不可见的密码,确认密码
            case R.id.iv_pwd_visibility_confirm:
                showPasswordConfirm = !showPasswordConfirm;
                // Same toggle as above for the confirm field, with its own flag, so the two fields
                // are shown or hidden independently.
                int selectionConfirm = etPasswordConfirm.getText().toString().length();
                if (showPasswordConfirm) {
                    ivPwdVisibilityConfirm.setImageResource(R.drawable.ic_pwd_visible);
                } else {
                    ivPwdVisibilityConfirm.setImageResource(R.drawable.ic_pwd_invisible);
                }
                // 改变INPUTTYPE的值，更改EditText的显示
                if (showPasswordConfirm == false) {
                    etPasswordConfirm.setInputType(hideInputType);
                } else {
                    etPasswordConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                etPasswordConfirm.setSelection(selectionConfirm);
                break;

            // 点击重置按钮
            case R.id.btn_reset:
                // The checks run in this order and stop at the first failure, so only one toast
                // appears: phone, password, confirmation, equality, format, then code. For
                // example, "12345" typed in both fields passes the equality check but fails the
                // format check with the 6-12 message.
                String phone = getPhoneNumber();
                String pwd1 = etPassword.getText().toString();
                String pwd2 = etPasswordConfirm.getText().toString();
                String code = getCodeString();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }

                if (StringUtils.isEmpty(pwd1)) {
                    toast("请输入密码");
                    return;
                }

                if (StringUtils.isEmpty(pwd2)) {
                    toast("请输入确认密码");
                    return;
                }

                if (!StringUtils.isEquals(pwd1, pwd2)) {
                    toast("两次输入密码必须相同");
                    return;
                }

                if (!validatePasswordFormat(pwd1)) {
                    toast("密码应为6-12位字母和数字的组合");
                    return;
                }

                // The code is checked last, so password errors are reported even before any code
                // has been requested.
                if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }

                // Only the first password is sent, since its equality with pwd2 has already been
                // checked.
                presenter.resetPassword(phone, pwd1, code);
                break;

            case R.id.iv_back:
                // Finishing without setResult gives the caller RESULT_CANCELED, so MineFragment
                // shows no toast.
                finish();

                break;
        }
    }

    /**
     * Returns an empty string instead of null when the view is unbound or has no text, so callers
     * can pass the result straight on.
     */
    public String getPhoneNumber() {
        String phoneNumber = "";
        if (etUserMobile != null && etUserMobile.getText() != null) {
            phoneNumber = etUserMobile.getText().toString();
        }
        return phoneNumber;
    }

    public String getCodeString() {
        String codeString = "";
        if (etCode != null && etCode.getText() != null) {
            codeString = etCode.getText().toString();
        }
        return codeString;
    }

    @Override
    public void setCodeString(String verifyCode) {
        // The guard keeps a callback that arrives after unbind from failing, since unbind sets
        // etCode to null.
        if (etCode != null) {
            etCode.setText(String.valueOf(verifyCode));
        }
    }

    @Override
    public void startTimer() {
        // A countdown that is still running is disposed first, so two timers never write to the
        // label at once.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        isGetCodeSuccess = true;
        // intervalRange(0, 60, 0, 1 s) emits 0 through 59, the first value at once and then one
        // per second, and completes after the last.
        timerDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Turns the tick into seconds left: tick 0 shows 60s and tick 59 shows 1s,
                    // after which completion restores the label.
                    long second = 60 - aLong;
                    // The label stays unclickable for the whole countdown, so another code request
                    // has to wait for it to end.
                    tvGetCode.setClickable(false);
                    // If the network drops during the countdown, the timer stops early and the
                    // button is re-enabled so the user can try again.
                    if (NetWorkUtils.isNetworkConnected(BusApplication.getContext()) && isGetCodeSuccess) {
                        tvGetCode.setText("重新获取(" + second + "s)");
                    } else {
                        if (timerDisposable != null && !timerDisposable.isDisposed()) {
                            timerDisposable.dispose();
                        }
                        enableBtnGetCode();
                    }
                }, throwable -> {
                    // An error in the stream also restores the button, so it is not left disabled.
                    enableBtnGetCode();
                }, () -> {
                    enableBtnGetCode();
                });
        addDisposable(timerDisposable); // cancelled with the screen: the countdown writes to its views
    }

    private void enableBtnGetCode() {
        tvGetCode.setClickable(true);
        // Replaces the countdown text with the get_code_ string resource.
        tvGetCode.setText(R.string.get_code_);
    }

    @Override
    public void setResetButtonEnable(boolean enable) {
        btnReset.setEnabled(enable);
    }

    @Override
    public void resetSucceed(String content) {
        Intent intent = new Intent();
        // toastContent is the extra key that MineFragment checks, so both sides must use the same
        // key.
        intent.putExtra("toastContent", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 密码规则设为6到12位，数字和字母 可以随意组合
     */
    private boolean validatePasswordFormat(String str) {
        // Lengths outside 6-12 are rejected first, and the pattern then accepts only ASCII letters
        // and digits. So "abc123" passes, "abc12!" fails on "!", and "abcdef" also passes because
        // a mix of letters and digits is not required.
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        if (str.length() < 6 || str.length() > 12) {
            return false;
        }
        Pattern p = Pattern.compile("^[a-zA-Z0-9]{6,12}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
