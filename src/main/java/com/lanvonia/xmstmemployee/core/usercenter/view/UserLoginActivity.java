/*
 * Drives a login screen with two modes that share the same fields: loginType 1 (verification code)
 * and loginType 2 (account and password). In mode 1 the login button only checks the phone number
 * and opens UserLoginCodeActivity; in mode 2 it sends the credentials to the presenter's
 * userLoginWithPwd. initViews creates the presenter, wires the input animations and a combined
 * text stream that enables the login button, then restores the last saved mode. The presenter
 * reports back through the timer, loading, error-dialog and finish callbacks. A type-9 EventBus
 * message saves or clears the remembered account, depending on the remember toggle, before the
 * screen closes.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserLoginContract;
import com.lanvonia.xmstmemployee.core.usercenter.presenter.UserLoginPresenter;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.RexUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 登录（验证码 / 密码）
 */
public class UserLoginActivity extends BusBaseActivity<IUserLoginContract.Presenter> implements IUserLoginContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * In mode 2 this is the password field; in mode 1 it is hidden (GONE), so the code mode never
     * reads its value for login.
     */
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.iv_pwd_visibility)
    ImageView ivPwdVisibility;
    @BindView(R.id.layout_protocol)
    LinearLayout layoutProtocol;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * Its selected state decides, when a type-9 message arrives, whether the mode and credentials
     * are saved; it is shown only in password mode.
     */
    @BindView(R.id.tv_remember_password)
    TextView tvRememberPwd;
    /**
     * Created once in initCodeTimer. It is started by startTimer and cancelled by stopTimer, by
     * onTick when the network or the success flag is lost, and by onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Gate checked on every tick: startTimer sets it before starting, and stopTimer clears it so
     * the countdown stops.
     */
    private boolean isGetCodeSuccess;
    /**
     * Built lazily by viewErrorDialog and reused, so later errors only replace its text.
     */
    private MbsDialogUtils dialog;
    private Intent intent;
    /**
     * Also written to the "loginType" preference after a successful login with the remember toggle
     * selected, and read back in initViews.
     */
    int loginType = 1; //1：验证码登录  2：密码登录
    /**
     * Flipped by the visibility icon and reset to false whenever password mode is shown.
     */
    boolean showPassword = false;
    /**
     * Text class combined with the password variation, which masks the characters; used only while
     * password mode hides the password.
     */
    int hideInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;


    @Override
    public void initViews() {
        //沉浸式
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        // greenrobot EventBus throws when the same subscriber registers twice, so registration is
        // guarded; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvAgree.setSelected(true);
        // The presenter exists only from here on; the positive-click handler in viewErrorDialog
        // still null-checks it.
        presenter = new UserLoginPresenter(this);
        // ClickableSpan instances only receive taps when the TextView uses LinkMovementMethod.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(addClickablePart(this, getString(R.string.login_user_rule)), TextView.BufferType.SPANNABLE);
        initCodeTimer();

        // Raises the field's elevation from 0 to 10 over ELEVATION_DURATION (250 ms) on focus and
        // lowers it back on blur.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(v, "elevation", 0F, 10F);
                animation.setDuration(ELEVATION_DURATION);
                animation.start();
            } else {
                ObjectAnimator animation = ObjectAnimator.ofFloat(v, "elevation", 10F, 0F);
                animation.setDuration(ELEVATION_DURATION);
                animation.start();
            }
        });

        etCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(v, "elevation", 0F, 10F);
                animation.setDuration(ELEVATION_DURATION);
                animation.start();
            } else {
                ObjectAnimator animation = ObjectAnimator.ofFloat(v, "elevation", 10F, 0F);
                animation.setDuration(ELEVATION_DURATION);
                animation.start();
            }
        });
        RxTextView.textChanges(etPhone).skip(1);
        // skip(1) drops the value textChanges emits right away on subscribe. combineLatest then
        // emits only after both fields have changed at least once, so until then the button state
        // comes from the setEnabled calls in the show*LoginView methods.
        Observable<CharSequence> phoneObservable = RxTextView.textChanges(etPhone).skip(1);
        Observable<CharSequence> codeObservable = RxTextView.textChanges(etCode).skip(1);
        Observable.combineLatest( //数据源
                phoneObservable, // 被观察对象
                codeObservable,
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence phoneNo, CharSequence code) throws Exception {
                        // Reads loginType on each emission, so the rule follows the current mode.
                        // Example: phone "138…" with an empty code gives true in mode 1 and false
                        // in mode 2.
                        if (loginType == 1) {
                            return !StringUtils.isEmpty(phoneNo.toString());
                        } else {
                            if (StringUtils.isEmpty(phoneNo.toString()) || StringUtils.isEmpty(code.toString())) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        btnLogin.setEnabled(b);
                    }
                });

        // Defaults to mode 1 when nothing is saved. Showing the mode also prefills fields from
        // preferences, and those setText calls feed the stream set up above.
        loginType = PreferencesUtils.getInt(this, "loginType", 1);
        if (loginType == 1) {
            showCodeLoginView();
        } else {
            showPwdLoginView();
        }
    }

    @Override
    public void setContentResource() {
        setContentView(R.layout.activity_user_login);
    }

    @Override
    public void initData() {

    }

    private void initCodeTimer() {
        // Runs 60000 ms with 1000 ms ticks. The label uses integer seconds: with 59990 ms left it
        // shows 59s.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) { //每间隔1秒会调用该方法
                // Reasserted on every tick, so the get-code text stays unclickable while the
                // countdown runs.
                tvGetCode.setClickable(false);
                // If the network drops or stopTimer has cleared the flag, the countdown ends early
                // and the get-code text is restored right away.
                if (NetWorkUtils.isNetworkConnected(BusApplication.getContext()) && isGetCodeSuccess) {
                    tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                } else {
                    mCountDownTimer.cancel();
                    enableBtnGetCode();
                }
            }

            @Override
            public void onFinish() {
                enableBtnGetCode();
            }
        };
    }

    /**
     * 获取输入的手机号
     *
     * @return
     */
    public String getPhoneNumber() {
        // Falls back to an empty string when the view or its text is null, so callers never get
        // null.
        if (null != etPhone && null != etPhone.getText()) {
            return etPhone.getText().toString();
        }
        return "";
    }

    /**
     * 获取输入的验证码
     *
     * @return
     */
    public String getCodeString() {
        if (null != etCode && null != etCode.getText()) {
            return etCode.getText().toString();
        }
        return "";
    }

    private void enableBtnGetCode() {
        tvGetCode.setClickable(true);
        tvGetCode.setText(R.string.get_code_);
    }

    @Override
    public void startTimer() {
        // The flag must be set before start, because the first onTick checks it and would
        // otherwise cancel the countdown at once.
        isGetCodeSuccess = true;
        mCountDownTimer.start(); //开始倒计时
    }

    @Override
    public void stopTimer() {
        if (null != mCountDownTimer) {
            isGetCodeSuccess = false;
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void viewErrorDialog(String msg) {

        // Built once as non-cancelable; later calls reuse it and only change the text and
        // listeners.
        if (null == dialog) {
            dialog = MbsDialogUtils
                    .getInstance(this).builder()
                    .isCancelable(false);
        }
        dialog.setContentText(msg)
                .setBtnSubmitText("确定")
                .setBtnCancelText("取消")
                .setBtnSubmitBg(R.drawable.btn_logout_account)
                .onNegativeClickListener(new DialogUtils.NegativeClickListener() {
                    @Override
                    public void negativeClick() {

                    }
                })
                .onPositiveClickListener(new DialogUtils.PositiveClickListener() {
                    @Override
                    public void positiveClick() {
                        // Reads the fields again when the button is tapped. The third argument
                        // tells the presenter whether the second value is a password (mode 2) or a
                        // code (mode 1).
                        String phoneNo = getPhoneNumber();
                        String code = getCodeString();
                        if (null != presenter) {
                            if (loginType == 1) { //验证码登录
                                ((IUserLoginContract.Presenter) presenter).cancelAccountCancelApply(phoneNo, code, false); //取消注销账号
                            } else {
                                ((IUserLoginContract.Presenter) presenter).cancelAccountCancelApply(phoneNo, code, true); //取消注销账号
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void setLoginButtonEnable(boolean enable) {
        btnLogin.setEnabled(enable);
    }

    @Override
    public void setCodeString(String code) {
        etCode.setText(code);
    }

    @Override
    public void finishView() {
        // Gives the calling screen RESULT_OK before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.btn_login, R.id.tv_get_code, R.id.tv_agree, R.id.tv_protocol, R.id.iv_close, R.id.tv_login_type, R.id.iv_pwd_visibility, R.id.tv_forget_password, R.id.tv_remember_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:    //获取验证码
                String phoneNo = getPhoneNumber();
                // The presenter is asked for a code only after RexUtils.isPhoneNo accepts the
                // number; otherwise a toast is shown.
                if (RexUtils.isPhoneNo(phoneNo)) {
                    presenter.getCode(phoneNo);
                } else {
                    toast("请输入正确的手机号码!");
                }
                break;
            case R.id.btn_login:  //登录
                // tvAgree starts selected in initViews; clearing it blocks login in both modes.
                if (!tvAgree.isSelected()) {
                    toast("请先阅读并同意协议");
                    break;
                }
                String phoneNo1 = getPhoneNumber();
                String code = getCodeString();
                // Code mode makes no login request here: it only validates the phone number and
                // passes it as the "phoneNo" extra to the code-entry screen.
                if (loginType == 1) {
                    if (StringUtils.isEmpty(phoneNo1)) {
                        toast("请输入手机号");
                    } else {
                        if (RexUtils.isPhoneNo(phoneNo1)) {
                            intent = new Intent(this, UserLoginCodeActivity.class);
                            intent.putExtra("phoneNo", phoneNo1);
                            startActivity(intent);
                        } else {
                            toast("请输入正确的手机号码!");
                        }
                    }
                } else { //密码登录
                    // Checks the account first, then the password, so only one toast appears per
                    // tap.
                    if (StringUtils.isEmpty(phoneNo1)) {
                        toast("请输入账号");
                    } else if (StringUtils.isEmpty(code)) {
                        toast("请输入密码");
                    } else {
                        presenter.userLoginWithPwd(phoneNo1, code);
                    }
                }
                break;
            case R.id.tv_agree:   //同意协议
                tvAgree.setSelected(!tvAgree.isSelected());
                break;
            case R.id.iv_close:   //关闭页面
                finish();
                break;
            case R.id.iv_pwd_visibility: //密码可见性
                showPassword = !showPassword;
                // Changing the input type can move the caret, so the end position is saved first
                // and restored after the change.
                int cursor = etCode.getText().toString().length();
                if (showPassword) {
                    ivPwdVisibility.setImageResource(R.drawable.ic_pwd_visible);
                } else {
                    ivPwdVisibility.setImageResource(R.drawable.ic_pwd_invisible);
                }
                // Characters are masked only in password mode while showPassword is false; every
                // other case shows plain text.
                if (loginType == 2 && !showPassword) {
                    etCode.setInputType(hideInputType);
                } else {
                    etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                etCode.setSelection(cursor);
                break;
            case R.id.tv_login_type:   //登录方式切换
                if (loginType == 1) {
                    showPwdLoginView();
                } else {
                    showCodeLoginView();
                }
                break;
            case R.id.tv_forget_password:  //忘记密码
                // Request code 501 is matched in onActivityResult to show the toast message that
                // screen returns.
                startActivityForResult(new Intent(this, ResetPasswordActivity.class), 501);
                break;
            case R.id.tv_remember_password:  //记住密码
                tvRememberPwd.setSelected(!tvRememberPwd.isSelected());
                break;
        }
    }

    private void showCodeLoginView() {
        loginType = 1;
        // Phone keyboard, because mode 1 accepts only phone numbers.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        ivPwdVisibility.setVisibility(View.GONE);
        tvGetCode.setVisibility(View.GONE);
        tvLoginType.setText("账号密码登录");
        etPhone.setHint("请输入手机号");
        etCode.setHint("请输入验证码");
        etCode.setText("");
        // The label reads "get code" because in this mode the button leads to the code-entry
        // screen instead of logging in.
        btnLogin.setText("获取验证码");
        // Set directly because the combined stream may not have emitted yet.
        btnLogin.setEnabled(!StringUtils.isEmpty(etPhone.getText().toString()));
        etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        etCode.setVisibility(View.GONE);
        tvForgetPassword.setText("仅限员工账号登录");
        tvForgetPassword.setEnabled(false);
        // Prefills the last saved account. The remember toggle is preselected when one exists but
        // stays hidden in this mode.
        String phone = PreferencesUtils.getString(this, "lastAccount");
        etPhone.setText(!StringUtils.isEmpty(phone) ? phone : "");

        tvRememberPwd.setSelected(!StringUtils.isEmpty(phone) ? true : false);
        tvRememberPwd.setVisibility(View.GONE);
    }

    private void showPwdLoginView() {
        loginType = 2;
        etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        etPhone.setHint("请输入账号");
        tvLoginType.setText("动态码登录");
        ivPwdVisibility.setVisibility(View.GONE);
        tvGetCode.setVisibility(View.GONE);
        showPassword = false;
        etCode.setInputType(hideInputType);
        etCode.setHint("请输入密码");
        etCode.setText("");
        btnLogin.setText("登录");
        // Computed from the fields as they are here, after the code was cleared and before the
        // saved values below are filled in; later edits go through the combined stream.
        btnLogin.setEnabled(!StringUtils.isEmpty(etPhone.getText().toString()) && !StringUtils.isEmpty(etCode.getText().toString()));
        etCode.setVisibility(View.VISIBLE);
        tvForgetPassword.setText("忘记密码");
        tvForgetPassword.setEnabled(true);
        String phone = PreferencesUtils.getString(this, "lastAccount");
        // The saved password is filled straight into the field; an empty stored value leaves it
        // blank.
        String pwd = PreferencesUtils.getString(this, "lastPwd");
        etPhone.setText(StringUtils.isEmpty(phone) ? "" : phone);
        etCode.setText(!StringUtils.isEmpty(pwd) ? pwd : "");
        tvRememberPwd.setSelected(!StringUtils.isEmpty(phone) ? true : false);
        tvRememberPwd.setVisibility(View.VISIBLE);
    }


    @Override
    public void loading() {
        showLoadingDialog("正在登录");
        // The button stays disabled while a request runs, so repeated taps cannot send duplicate
        // logins; loaded re-enables it.
        btnLogin.setEnabled(false);
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
        btnLogin.setEnabled(true);
    }

    @Override
    public void finish() {
        super.finish();
        // This exit animation applies to every close: the close icon, finishView and the success
        // event.
        overridePendingTransition(R.anim.fade_in_center, R.anim.slide_out_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 501 with RESULT_OK and a "toastContent" extra leads to a toast; other
        // results are ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 501:
                    if (data != null) {
                        if (data.hasExtra("toastContent")) {
                            String toastContent = data.getStringExtra("toastContent");
                            toast(toastContent);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 添加不同样式的事件
     *
     * @return
     */
    private static SpannableStringBuilder addClickablePart(final Activity activity, String str) {
        // For each target phrase, the span covers from its first index in str up to index plus
        // length. For example, a phrase of length 4 found at index 5 spans 5 to 9.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(str);
        String[] targetStrArr = new String[]{"用户协议", "隐私政策"};
        for (int i = 0; i < targetStrArr.length; i++) { //遍历选中的字符串
            final String targetStr = targetStrArr[i];
            int startPosition = str.indexOf(targetStr);   //获取选中的定位
            int len = targetStr.length();
            int endPosition = startPosition + len;
            //设置字符串的点击事件
            spanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The tapped phrase selects the urlType extra that WebViewActivity receives:
                    // "userRule" or "privateProtocol".
                    if (targetStr.equals("用户协议")) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("urlType", "userRule");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("urlType", "privateProtocol");
                        activity.startActivity(intent);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {  //编辑文本的风格，如颜色，字体等
                    super.updateDrawState(ds);
                    // Overrides the default link style with a fixed color and no underline.
                    ds.setColor(Color.parseColor("#2764fb"));
                    ds.setUnderlineText(false);
                }
            }, startPosition, endPosition, 0);
        }
        return spanBuilder;
    }

    /**
     * An instance field set at construction, so it is ready when initViews builds the animators
     * even though it is declared further down.
     */
    private final int ELEVATION_DURATION = 250;

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that no tick runs against views that are being torn
        // down.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage message) {
        switch (message.type) {
            case 9:  //登录成功
                // With remember selected, the mode is always saved, and the account and password
                // are saved in password mode. Without it, password mode clears both saved values,
                // while the mode preference keeps its previous value.
                if (tvRememberPwd.isSelected()) {
                    PreferencesUtils.putInt(this, "loginType", loginType);  //保持当前登录方式
                    if (loginType == 2) {
                        PreferencesUtils.putString(this, "lastAccount", etPhone.getText().toString());
                        PreferencesUtils.putString(this, "lastPwd", etCode.getText().toString());
                    }
                } else {
                    if (loginType == 2) {
                        PreferencesUtils.putString(this, "lastAccount", "");
                        PreferencesUtils.putString(this, "lastPwd", "");
                    }
                }
                // The screen closes only after the preferences above are written.
                finish();
                break;
        }
    }
}
