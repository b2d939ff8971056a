/*
 * Runs the main detail screen. queryDetail fetches the activity detail with the given parameters,
 * shows its state and then its data, and finally posts EventBusMessage 901 for other subscribers.
 * cancel calls the repository's over and reports success. Both subscriptions deliver on the main
 * thread and send errors to the inherited onFailed.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 详情页
 * EventBusMessage ==> 901
 */
public class TeachDetailPresenter extends BusBasePresenter<ITeachDetailContrast.View> implements ITeachDetailContrast.Presenter {

    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public TeachDetailPresenter(ITeachDetailContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so neither queryDetail nor cancel may be called after
        // onDestroy.
        teachActivityRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryDetail(Map<String, Object> paramters) {


        // The order matters here. showStatus dereferences activityBatchDetailVO, so the response
        // must carry a batch detail, and the 901 event is posted only after both view calls
        // succeed, on the main thread.
        teachActivityRepository.queryDetail(paramters).observeOn(AndroidSchedulers.mainThread()).subscribe(
                resp -> {
                    // 处理状态
                    view.showStatus(resp.activityBatchDetailVO.stateX);
                    // 显示
                    view.showCurData(resp);
                    // 通知未更新的页面
                    EventBus.getDefault().post(new EventBusMessage<>(901));
                }, onFailed, onCompleted, disposable
        );
    }

    @Override
    public void cancel(Map<String, Object> paramters) {

        // This is the same over call the list presenter's cancel uses. On success loaded ends the
        // loading state, then cancelSuc follows, and on failure neither runs.
        teachActivityRepository.over(paramters).observeOn(AndroidSchedulers.mainThread()).subscribe(
                o -> {
                    view.loaded();
                    view.cancelSuc();
                }, onFailed, onCompleted, disposable
        );
    }
}
