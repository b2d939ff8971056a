/*
 * Shows the account-cancellation check list and reveals the results one row per second before
 * deciding whether the user may go on. showData1 fills the adapter and the backing list. showData
 * starts the delayTime chain, which needs that list filled first. delayTime swaps each row in on a
 * Handler tick, and after the last row it scans the row types to enable btn_next or show a confirm
 * dialog. btn_next opens LogoutSelectActivity, and an EventBus message of type 10 closes this
 * screen.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.adapter.DetectionAdapter;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutDetectionContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.presenter.LogoutDetectionPresenter;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//注销--辅检查清单
public class LogoutDetectionActivity extends BusBaseActivity<ILogoutDetectionContract.Presenter> implements ILogoutDetectionContract.View {
    @BindView(R.id.rv_detection)
    RecyclerView rv_detection;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * Result of the last scan in delayTime; the dialog's first callback sets it back to true.
     */
    private boolean isPass = false;
    /**
     * Created on the thread that builds the activity, which is the main thread, so delayed steps
     * may touch views; onDestroy clears its queue.
     */
    Handler handler = new Handler();
    DetectionAdapter detectionAdapter;
    /**
     * Backing list shown by the adapter; delayTime overwrites its entries by index, so it must
     * hold at least as many items as the list passed to showData.
     */
    private List<AppAccountCancelCheckVo> accountCancelCheckVos = new ArrayList<>();

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_loginout_detection);
    }

    @Override
    protected void initData() {
        // presenter is assigned in initViews, so this relies on initViews having run first.
        presenter.getDetectionContent();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.txt_title_logout));
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        presenter = new LogoutDetectionPresenter(this);
        detectionAdapter = new DetectionAdapter(this);
        rv_detection.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_detection.setAdapter(detectionAdapter);
        rv_detection.setHorizontalFadingEdgeEnabled(true);
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            // Without a connection only a toast is shown and the next screen does not open.
            if (!NetWorkUtils.isNetworkConnected(BusApplication.getContext())) {
                toast(getString(R.string.txt_no_wifi));
                return;
            }
            startActivity(new Intent(this, LogoutSelectActivity.class));
        }
    }

    @Override
    public void showData(List<AppAccountCancelCheckVo> checkVos) {
        // Null or empty results start nothing, so btn_next keeps whatever state it already has.
        if (checkVos != null && checkVos.size() > 0)
            delayTime(checkVos, 0);
    }

    @Override
    public void showData1(List<AppAccountCancelCheckVo> checkVos) {
        // Replaces the backing list with these rows so delayTime can later overwrite them one
        // index at a time; null or empty input leaves the old contents.
        if (checkVos != null && checkVos.size() > 0) {
            detectionAdapter.setItems(checkVos);
            accountCancelCheckVos.clear();
            accountCancelCheckVos.addAll(checkVos);
        }
    }

    /**
     * Recursive step where num is the next row to reveal, and num equal to the size ends the
     * chain. With three rows the real rows replace the placeholders at about 1, 2 and 3 seconds,
     * and the scan runs right after the third.
     */
    private void delayTime(List<AppAccountCancelCheckVo> checkVos, int num) {
        if (num == checkVos.size()) {
            isPass = true;
            // Only the first row of type 1 or 2 counts. Type 1 blocks the next step outright. Type
            // 2 blocks it until the dialog's first callback runs. Any other type leaves isPass
            // true. For types [0, 2, 1] the loop stops at index 1 and shows the dialog.
            for (AppAccountCancelCheckVo vo : checkVos) {
                if (vo.type == 1) {
                    isPass = false;
                    break;
                } else if (vo.type == 2) {
                    isPass = false;
                    BusDialogUtils.createConfirmDialog(this,
                            "", vo.weekCheckTitle, "确定", "", materialDialog -> {
                                isPass = true;
                                btn_next.setEnabled(true);
                            }, materialDialog -> {
                                // LogoutProtocolActivity, LogoutSelectActivity and this class all
                                // finish on type 10, so this closes those screens as well as this
                                // one.
                                EventBus.getDefault().post(new EventBusMessage<>(10));
                                finish();
                            });
                    break;
                }
            }
            // With a type 2 row this disables the button here, and the dialog's first callback
            // re-enables it.
            btn_next.setEnabled(isPass);
        } else {
            // Marks row num with type -1 and redraws before the one-second wait; get(num) throws
            // if the backing list is shorter than checkVos.
            accountCancelCheckVos.get(num).type = -1;
            detectionAdapter.setItems(accountCancelCheckVos);
            handler.postDelayed(() -> {
                // Puts the result row from checkVos in place, then moves on to the next index.
                accountCancelCheckVos.set(num, checkVos.get(num));
                detectionAdapter.setItems(accountCancelCheckVos);
                delayTime(checkVos, num + 1);
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgString(EventBusMessage<String> msg) {
        switch (msg.type) {
            case 10:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending reveal steps so none of them run or touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
