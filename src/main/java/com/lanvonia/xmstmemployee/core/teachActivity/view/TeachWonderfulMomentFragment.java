/*
 * Shows the highlight media of an activity as a three-column grid with a caption above or beside
 * it. As in the other detail tabs, lazyLoad posts EventBus type 900 instead of loading anything,
 * and a type 901 message makes TeachDetailWonderfulMomentsPresenter refresh. Results come back
 * through showData for the grid and showContent for the caption. Both the adapter and the
 * presenter are created in initViews.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.find.view.GridSpaceItemDecoration;
import com.lanvonia.xmstmemployee.core.teachActivity.adapter.WonderfulMomentsAdapter;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachWonderfulMomentsContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachDetailWonderfulMomentsPresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Purpose: 精彩活动
 */
public class TeachWonderfulMomentFragment
        extends BusBaseNewFragment<ITeachWonderfulMomentsContrast.Presenter>
        implements ITeachWonderfulMomentsContrast.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private WonderfulMomentsAdapter adapter;

    @Override
    protected void lazyLoad() {//懒加载
        EventBus.getDefault().post(new EventBusMessage(900));
    }


    @Override
    protected void initViews() {
        super.initViews();
        presenter = new TeachDetailWonderfulMomentsPresenter(this);
        // Converts 5 dp to pixels for the current screen density. The result is passed as both
        // spacing arguments of the item decoration.
        int space = (int) ScreenUtils.dpToPx(activity(), 5.0F);
        // The span count of 3 is also passed to GridSpaceItemDecoration below, so the two numbers
        // must be changed together.
        rv.setLayoutManager(new GridLayoutManager(activity(), 3));
        adapter = new WonderfulMomentsAdapter(activity());
        rv.setAdapter(adapter);
        rv.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
    }

    @Override
    protected void initOnlyOnce() {

    }

    @Override
    protected int setContentResource() {
        return R.layout.fragment_wonderful_moments;
    }

    @Override
    public void showData(List<BaseUploadVo> uploadVos) {
        // The adapter exists only after initViews, so showData depends on initViews having run.
        adapter.setItems(uploadVos);
    }

    @Override
    public void showEmpty(String content) {

    }

    @Override
    public void showContent(String content) {
        // A null caption is displayed as the text "null" because of the concatenation.
        tvContent.setText("" + content);
    }

    @Override
    public void onMsgBase(EventBusMessage eventBusMessage) {
        super.onMsgBase(eventBusMessage);
        // The presenter null check covers bus messages that arrive before initViews has created
        // it.
        if (eventBusMessage.type == 901 && presenter != null) {//下拉刷新详情
            presenter.refreshDetailInfo();
        }
    }


}
