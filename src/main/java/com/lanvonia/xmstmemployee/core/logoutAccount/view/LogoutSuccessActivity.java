/*
 * Shows the outcome of the cancellation, signs the user out through UserInfo and closes itself
 * after five seconds. initData reads the AppAccountCancelVo passed under "loginoutType", fills the
 * two prompt texts, logs out and starts the timer. Every call to finish, whether from the timer or
 * elsewhere, posts an EventBus message of type 8 first.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutSuccessContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.presenter.LogoutSuccessPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

//注销--成功界面
public class LogoutSuccessActivity extends BusBaseActivity<ILogoutSuccessContract.Presenter> implements ILogoutSuccessContract.View {

    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.tv_prompt_title)
    TextView tv_prompt_title;

    /**
     * Kept so onDestroy can cancel the countdown if the screen closes early.
     */
    private Disposable closeTimer;

    @Override
    protected void initData() {
        // The starting intent must carry this extra; a null value makes the next line throw.
        AppAccountCancelVo loginoutType = (AppAccountCancelVo) getIntent().getSerializableExtra("loginoutType");
        tv_prompt.setText(loginoutType.desc);
        tv_prompt_title.setText(loginoutType.title);
        UserInfo.getInstance().logOut();
        // Observable.timer emits once after five seconds, so this path calls finish at most once.
        closeTimer = Observable.timer(5, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.txt_title_logout));
        presenter = new LogoutSuccessPresenter(this);
    }


    @Override
    public void finish() {
        // Posted before super.finish, so subscribers see type 8 each time this screen closes
        // through finish.
        EventBus.getDefault().post(new EventBusMessage<>(8));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (closeTimer != null) {
            // Disposing stops a pending timer, so finish is not called again after the activity is
            // destroyed.
            closeTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_loginout_success);
    }


}
