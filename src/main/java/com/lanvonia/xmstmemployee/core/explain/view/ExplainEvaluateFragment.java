/*
 * Lists a record's customer assessments in a RecyclerView. When the fragment lazily loads, it does
 * not fetch anything itself; it posts event 800 so ExplainDetailActivity queries the detail again.
 * When event 801 arrives, it asks its presenter to refresh, and the presenter delivers the
 * assessments to showEvaluate.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.explain.adapter.ExplainEvaluateAdapter;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.interfaces.IExplainEvaluateContrast;
import com.lanvonia.xmstmemployee.core.explain.presenter.ExplainEvaluatePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExplainEvaluateFragment extends BusBaseNewFragment<IExplainEvaluateContrast.Presenter>
        implements IExplainEvaluateContrast.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private ExplainEvaluateAdapter adapter;

    @Override
    protected void lazyLoad() {
        EventBus.getDefault().post(new EventBusMessage<>(800));
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_explain_evaluate;
    }

    @Override
    protected void initViews() {
        super.initViews();
        presenter = new ExplainEvaluatePresenter(this);
        // The presenter is created before the adapter, so a refresh arriving before the adapter
        // exists would reach showEvaluate while it is still null.
        rv.setLayoutManager(new LinearLayoutManager(activity()));
        adapter = new ExplainEvaluateAdapter(activity());
        rv.setAdapter(adapter);
    }

    @Override
    public void onMsgBase(EventBusMessage msg) {
        super.onMsgBase(msg);
        if (msg.type == 801) {
            // Events that arrive before initViews has created the presenter are ignored.
            if (presenter != null) {
                presenter.refreshDetailInfo();
            }
        }
    }

    @Override
    public void showEvaluate(List<ExplainInfoVo.CustomerAssessesBean> items) {
        // Hands the whole assessment list to the adapter in one call.
        adapter.setItems(items);
    }

    @Override
    public void showEmpty(String msg) {

    }
}
