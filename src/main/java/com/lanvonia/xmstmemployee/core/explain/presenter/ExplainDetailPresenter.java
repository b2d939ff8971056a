/*
 * Loads one explanation's detail and changes its state. queryExplainDetail shows the record and
 * its state on the view, then posts an EventBusMessage with code 801 on the default EventBus.
 * cancel, start and finish all pass the caller's map unchanged to operate, so the requested state
 * travels in params and is not chosen by the method. Once the repository confirms the change, the
 * view reloads and a toast matching the state is shown.
 */
package com.lanvonia.xmstmemployee.core.explain.presenter;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainDetailContrast;
import com.lanvonia.xmstmemployee.core.explain.repository.ExplainRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 讲解详情Presenter
 */
public class ExplainDetailPresenter extends BusBasePresenter<IExplainDetailContrast.View> implements IExplainDetailContrast.Presenter {
    private ExplainRepository explainRepository = ExplainRepository.getInstance();

    public ExplainDetailPresenter(IExplainDetailContrast.View mView) {
        super(mView);
    }

    @Override
    public void onDestroy() {
        explainRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryExplainDetail(Map<String, Object> params) {
        explainRepository.queryExplainDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(explainInfoVo -> {
                    view.showExplain(explainInfoVo);
                    // The status comes straight from the returned record, so the view follows the
                    // server's value rather than the last request.
                    view.showStatus(explainInfoVo.state);
                    // The event is posted only on success, after both view updates.
                    EventBus.getDefault().post(new EventBusMessage<>(801));
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void cancel(Map<String, Object> params) {
        operate(params);
    }

    @Override
    public void start(Map<String, Object> params) {
        operate(params);
    }

    @Override
    public void finish(Map<String, Object> params) {
        operate(params);
    }

    /**
     * Success triggers view.refreshData before any toast; a map without a state key refreshes
     * silently.
     */
    public void operate(Map<String, Object> params) {
        explainRepository.explainStateChange(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    view.refreshData();
                    if (params.containsKey("state")) {
                        // The state value must be stored as an Integer: any other type throws
                        // ClassCastException, and null throws on unboxing. A state other than -1,
                        // 2 or 3 refreshes with no toast; state 2, for example, gives the start
                        // message.
                        int state = (Integer) params.get("state");
                        // -1 取消，2 开始，3 结束
                        if (state == -1) {
                            view.toast("取消成功");
                        } else if (state == 2){
                            view.toast("开始讲解");
                        } else if (state == 3){
                            view.toast("已结束讲解");
                        }
                    }
                }, onFailed, onCompleted, disposable);
    }
}
