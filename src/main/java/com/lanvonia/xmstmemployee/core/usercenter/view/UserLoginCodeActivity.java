/*
 * Second login step: a screen that takes a six-digit verification code for a phone number passed
 * in the launching Intent and hands it to a UserLoginPresenter. initData() requests a code as soon
 * as the screen opens, and the presenter reports back through startTimer()/stopTimer(),
 * loading()/loaded(), setLoginButtonEnable() and finishView(). Digits typed into the code EditText
 * are mirrored into six single-character TextViews, and login is enabled only at exactly six
 * characters. A 60-second countdown blocks re-requests while the last request succeeded and the
 * network stays up. An agreement toggle gates login, and the protocol text carries two clickable
 * links.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.trinea.android.common.util.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.utilsmodule.util.NetWorkUtils;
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
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserLoginCodeActivity extends BusBaseActivity<IUserLoginContract.Presenter> implements IUserLoginContract.View {

    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Built once in initViews() and started again by startTimer() after each successful code
     * request.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.et_psd)
    EditText etCode;
    private String phoneNo;
    @BindView(R.id.tv_title_1)
    TextView tvTitle;
    private MbsDialogUtils dialog;
    //是否获取验证码成功
    private boolean isGetCodeSuccess;


    @Override
    public void initViews() {
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        // initData() calls presenter.getCode(), so the presenter has to be created before that
        // runs.
        presenter = new UserLoginPresenter(this);
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Both link labels must occur in the login_user_rule string, since addClickablePart places
        // spans at their positions.
        tvProtocol.setText(addClickablePart(this, getString(R.string.login_user_rule)), TextView.BufferType.SPANNABLE);
        // The agreement starts accepted; btn_login checks this selected state before any other
        // validation.
        tvAgree.setSelected(true);
        initCodeTimer();
        initPsdView();
        ViewUtils.showKeyboard(this);
    }

    //初始化验证码录入框
    private void initPsdView() {
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
        TextView tv6 = findViewById(R.id.tv_6);
        List<TextView> pList = new ArrayList<>();
        pList.add(tv1);
        pList.add(tv2);
        pList.add(tv3);
        pList.add(tv4);
        pList.add(tv5);
        pList.add(tv6);
        // skip(1) ignores the value RxTextView emits on subscribe, so only edits update the boxes.
        // Example: typing "123" fills boxes 1–3, clears 4–6, moves the cursor to the end and keeps
        // login disabled; only a trimmed length of exactly 6 enables it.
        RxTextView.textChanges(etCode).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            String code = charSequence.toString().trim();
            for (int i = 0; i < 6; i++) {
                if (i < code.length()) {
                    pList.get(i).setText(code.charAt(i) + "");
                } else {
                    pList.get(i).setText("");
                }
            }
            etCode.setSelection(code.length());
            btnLogin.setEnabled(code.length() == 6);
        });
        // Each box's selected state follows whether it currently holds text, driven by the
        // mirroring subscription above.
        RxTextView.textChanges(tv1).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv1.setSelected(aBoolean));
        RxTextView.textChanges(tv2).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv2.setSelected(aBoolean));
        RxTextView.textChanges(tv3).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv3.setSelected(aBoolean));
        RxTextView.textChanges(tv4).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv4.setSelected(aBoolean));
        RxTextView.textChanges(tv5).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv5.setSelected(aBoolean));
        RxTextView.textChanges(tv6).skip(1).observeOn(AndroidSchedulers.mainThread()).map(charSequence -> !StringUtils.isEmpty(charSequence.toString())).subscribe(aBoolean -> tv6.setSelected(aBoolean));

    }

    @Override
    public void setContentResource() {
        setContentView(R.layout.activity_user_login_code);
    }

    @Override
    public void initData() {
        phoneNo = getIntent().getStringExtra("phoneNo");
        // The "phoneNo" extra must be present: the number is located inside the formatted title
        // and only that range is bolded. For example, an 11-digit number found at index 6 gives
        // the bold span 6..17.
        String s = getString(R.string.login_top_title_3, phoneNo);
        int start = s.indexOf(phoneNo);
        int end = start + (phoneNo.length());
        SpannableStringUtils.getInstance(s).setTextStyle(start, end, Typeface.BOLD).setText(tvTitle);
        // A code is requested on entry, without waiting for a tap on tv_get_code.
        presenter.getCode(phoneNo);
    }

    private void initCodeTimer() {
        // A 60 s countdown with 1 s ticks; the label shows whole seconds left, so 42500 ms reads
        // "(42s)".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setClickable(false);
                // If the network drops or stopTimer() has cleared the success flag, the countdown
                // is cut short and the button becomes clickable again at once.
                if (NetWorkUtils.isNetworkConnected(BusApplication.getContext()) && isGetCodeSuccess) {
                    tvGetCode.setText("重新获取" + "(" + millisUntilFinished / 1000 + "s)");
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

    private void enableBtnGetCode() {
        tvGetCode.setClickable(true);
        tvGetCode.setText(R.string.get_code_);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 501 that carries a "toastContent" extra is shown.
        if (Activity.RESULT_OK == resultCode && requestCode == 501) {
            if (data != null && data.hasExtra("toastContent")) {
                toast(data.getStringExtra("toastContent"));
            }
        }
    }

    @Override
    public void startTimer() {
        // The flag is set before start() because onTick checks it and would otherwise cancel the
        // countdown straight away.
        isGetCodeSuccess = true;
        mCountDownTimer.start();
    }

    @Override
    public void stopTimer() {
        // Does nothing if no timer was created; otherwise it clears the success flag so any later
        // tick also stops.
        if (mCountDownTimer != null) {
            isGetCodeSuccess = false;
            mCountDownTimer.cancel();
            enableBtnGetCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void viewErrorDialog(String msg) {
        // One non-cancelable dialog is built lazily and reused, with only its content text
        // changing for each error.
        if (dialog == null)
            dialog = MbsDialogUtils.getInstance(this).builder().isCancelable(false);
        dialog.setContentText(msg)
                .setBtnSubmitText("确定")
                .setBtnSubmitBg(R.drawable.btn_logout_account)
                .onNegativeClickListener(() -> {
                })
                .onPositiveClickListener(() -> {
                }).show();
    }

    @Override
    public void setCodeString(String codeString) {
    }

    @Override
    public void setLoginButtonEnable(boolean enable) {
        btnLogin.setEnabled(enable);
    }

    @Override
    public void finishView() {
        // Reports RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login, R.id.tv_protocol, R.id.tv_agree, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (RexUtils.isPhoneNo(phoneNo)) {
                    presenter.getCode(phoneNo);
                } else {
                    toast("请输入正确的手机号码!");
                }
                break;
            case R.id.btn_login:
                // Checks run in order: agreement, phone number present, phone format, non-empty
                // code; userLogin is called only when all of them pass.
                if (!tvAgree.isSelected()) {
                    ToastUtils.show(this, "请先阅读并同意协议");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNo)) {
                    toast("请输入手机号");
                } else if (!RexUtils.isPhoneNo(phoneNo)) {
                    toast("请输入正确的手机号码!");
                } else if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else {
                    presenter.userLogin(phoneNo, code);
                }
                break;
            case R.id.tv_agree:
                tvAgree.setSelected(!tvAgree.isSelected());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void loading() {
        showLoadingDialog("");
        // The button stays disabled during a request to block duplicate submits; loaded()
        // re-enables it whatever the current code length.
        btnLogin.setEnabled(false);
    }

    @Override
    public void loaded() {
        hideLoadingDialog();
        btnLogin.setEnabled(true);
    }

    /**
     * 退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Applied after finish() so the screen leaves with a fade and a slide-out instead of the
        // default transition.
        overridePendingTransition(R.anim.fade_in_center, R.anim.slide_out_bottom);
    }

    private static SpannableStringBuilder addClickablePart(final Activity activity, String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(str);
        // The labels serve both as search keys within str and as the switch in onClick, so they
        // must match the text exactly.
        String[] strings = {"用户协议", "隐私政策"};
        for (final String string : strings) {
            int i = str.indexOf(string);
            int e = i + string.length();
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The first label opens the user rules page and any other label the privacy
                    // policy, both in WebViewActivity, chosen by the urlType extra.
                    if (string.equals("用户协议")) {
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
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links are drawn in a fixed blue without an underline.
                    ds.setColor(Color.parseColor("#2764fb"));
                    ds.setUnderlineText(false);
                }
            }, i, e, 0);
        }
        return ssb;
    }
}
