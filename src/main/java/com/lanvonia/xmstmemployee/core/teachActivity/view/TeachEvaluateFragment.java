/*
 * Lists the evaluations of a teaching activity in a vertical RecyclerView. It never requests the
 * data itself. When first shown, lazyLoad posts an EventBus message of type 900, and the items
 * later reach showEvaluate under the ITeachDetailEvaluateContrast view contract. A type 901
 * message arriving in onMsgBase asks TeachDetailEvaluatePresenter to refresh.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.teachActivity.adapter.TeachEvaluateAdapter;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailEvaluateContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachDetailEvaluatePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Purpose: 评价
 */
public class TeachEvaluateFragment extends BusBaseNewFragment<ITeachDetailEvaluateContrast.Presenter>
        implements ITeachDetailEvaluateContrast.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    private TeachEvaluateAdapter adapter;

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_explain_evaluate;
    }

    @Override
    protected void lazyLoad() {//懒加载
        // Broadcasts type 900 on the default bus rather than calling the presenter, so the actual
        // load is started by whichever subscriber handles that type.
        EventBus.getDefault().post(new EventBusMessage(900));
    }

    @Override
    public void showEvaluate(List<TeachActivityInfoVo.ActivityEvaluateVOsBean> list) {
        // The adapter is created in initViews, so this must not be called before initViews has
        // run.
        adapter.setItems(list);
    }

    @Override
    public void showEmpty(String msg) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter exists only from this point on, which is why onMsgBase checks it for null
        // before refreshing.
        presenter = new TeachDetailEvaluatePresenter(this);
        rv.setLayoutManager(new LinearLayoutManager(activity()));
        adapter = new TeachEvaluateAdapter(activity());
        rv.setAdapter(adapter);
    }

    @Override
    public void onMsgBase(EventBusMessage eventBusMessage) {
        super.onMsgBase(eventBusMessage);
        if (eventBusMessage.type == 901 && presenter != null) {//下拉刷新详情
            presenter.refreshDetailInfo();
        }
    }
}
