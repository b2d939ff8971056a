/*
 * Runs the account-cancellation screen: the user asks for an SMS code, types it, confirms in a
 * dialog, and the presenter submits the code together with the reason taken from the launching
 * intent. The contract's view callbacks update the screen: startTime and stopTime drive a
 * 60-second resend countdown on the get-code label, setCodeString fills the code field, and
 * accountCancelSucc handles a successful request. The countdown and the isGetCodeSuccess flag are
 * shared state, and each tick checks both the flag and the network. On success the session may be
 * logged out, then a result screen opens and an event is posted before the screen finishes.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.constant.UserStateEnum;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.IUserLogoutContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.presenter.UserLogoutPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class UserLogoutActivity extends BusBaseActivity<IUserLogoutContract.Presenter> implements IUserLogoutContract.View {

    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    private CountDownTimer mCountDownTimer;
    /**
     * Set true when the countdown starts and false when it is stopped; every tick cancels the
     * countdown once this is false.
     */
    private boolean isGetCodeSuccess;
    private MbsDialogUtils cancelDialog;
    /**
     * initData overwrites this with the intent extra, which is null when the launcher did not
     * supply one.
     */
    private String reason = "";

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.txt_title_authentication));
        presenter = new UserLogoutPresenter(this);

        // The timer must exist before startTime runs, because startTime calls start without a null
        // check.
        initCodeTimer();
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw length is counted before any trim, so spaces count too; for example five
                // digits keep the button disabled and six enable it.
                if (editable.length() >= 6) {
                    btnLogout.setEnabled(true);
                } else {
                    btnLogout.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_user_logout);
    }

    @Override
    protected void initData() {
        reason = getIntent().getStringExtra("reason");

    }

    @Override
    public void setCodeString(String codeString) {
        etCode.setText(codeString);
    }

    @Override
    public void startTime() {
        // The flag is raised before start so that the first tick does not cancel the countdown.
        isGetCodeSuccess = true;
        mCountDownTimer.start();

    }

    @Override
    public void stopTime() {
        if (mCountDownTimer != null) {
            isGetCodeSuccess = false;
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void accountCancelSucc(AppAccountCancelVo customerVo) {
        // When the returned state equals the cancel-application state, the local session is kept;
        // any other state logs the user out and clears the stored "lostReport" data.
        if(customerVo.state != UserStateEnum.ACCOUNT_CANCEL_APPLY.state) {
            UserInfo.getInstance().logOut();
            BusApplication.getApplication().putData("lostReport", null);
        }
        Intent intent = new Intent(this, LogoutSuccessActivity.class);
        intent.putExtra("loginoutType", customerVo);
        startActivity(intent);
        // Posts an EventBusMessage carrying 10 to subscribers on the default bus.
        EventBus.getDefault().post(new EventBusMessage<>(10));
        finish();
    }

    @OnClick({R.id.btn_logout, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                // The dialog is built once and reused on later taps; its listener reads the code
                // field at click time, so edits made after the first build still reach the
                // presenter.
                if (cancelDialog == null) {
                    cancelDialog = MbsDialogUtils.getInstance(this).builder().setContentGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                            .setContentText(getString(R.string.notice_logout)).setBtnCancelText("确认").setBtnCancelTextColor(Color.parseColor("#ffffff")).setBtnSubmitTextColor(Color.parseColor("#666666"))
                            .setBtnCancelBg(R.drawable.btn_logout_account).setBtnSubmitBg(R.drawable.btn_mbs_order_dialog_cancel).setBtnSubmitText("取消")
                            .onNegativeClickListener(new DialogUtils.NegativeClickListener() {
                                @Override
                                public void negativeClick() {
                                    // The cancel-side button is labelled 确认, so this negative
                                    // click is the confirm action that submits the trimmed code
                                    // and the reason.
                                    if (null != presenter) {
                                        presenter.appAccountCancel(etCode.getText().toString().trim(), reason);
                                    }
                                }
                            });
                }
                cancelDialog.show();
                break;
            case R.id.tv_get_code:
                // Asks for a code for the stored mobile number; the countdown only starts when
                // startTime is called.
                presenter.getAccountCancelCode(UserInfo.getInstance().mobileNo);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown must not tick into the views unbound on destroy.
        stopTime();
        super.onDestroy();
    }

    /**
     * 初始化验证码计时器
     */
    private void initCodeTimer() {
        // Counts 60 seconds in one-second ticks; for l = 59000 the label reads "重新获取(59)".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCode.setEnabled(false);
                // When the network is down or the flag has been cleared, the tick cancels the
                // timer and restores the first-time get-code text.
                if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext()) || !isGetCodeSuccess) {
                    mCountDownTimer.cancel();
                    enableTvGetCode(1);
                } else {
                    if (!isGetCodeSuccess) {
                        mCountDownTimer.cancel();
                        enableTvGetCode(1);
                    } else {
                        tvGetCode.setText("重新获取(" + l / 1000 + ")");
                        tvGetCode.setTextColor(Color.parseColor("#666666"));
                    }
                }
            }

            @Override
            public void onFinish() {
                // A natural finish shows the get-again text rather than the first-time text.
                enableTvGetCode(0);
            }
        };
    }

    /**
     * State 0 shows the get-again text and state 1 the first-time text; any other value only
     * re-enables the label.
     */
    private void enableTvGetCode(int state) {
        tvGetCode.setEnabled(true);
        if (state == 0) {
            tvGetCode.setText(R.string.get_code_again);
            tvGetCode.setTextColor(Color.parseColor("#2764fb"));
        } else if (state == 1) {
            tvGetCode.setText(R.string.get_code);
            tvGetCode.setTextColor(Color.parseColor("#2764fb"));
        }
    }

}
