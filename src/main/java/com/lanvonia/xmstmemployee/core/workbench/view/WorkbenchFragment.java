/*
 * Workbench tab that shows the menu returned by the presenter as a three-column grid and opens the
 * matching screen when an entry is tapped. initViews creates the presenter, registers with
 * EventBus once, and sets up the grid and the empty-state text. lazyLoad shows loading and asks
 * the presenter for the menu, and the presenter answers through showMenuList or showMenuEmpty.
 * EventBus messages, handled on the main thread, can repeat the query, show the empty state or run
 * lazyLoad again.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseNewFragment;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainRecordActivity;
import com.lanvonia.xmstmemployee.core.find.view.GridSpaceItemDecoration;
import com.lanvonia.xmstmemployee.core.main.constants.UserMenuEnum;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.member.view.MemberEventActivity;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachActivityRecordActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.workbench.adapter.WorkbenchMenuAdapter;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IWorkbenchContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.WorkbenchPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkbenchFragment extends BusBaseNewFragment<IWorkbenchContrast.Presenter> implements IWorkbenchContrast.View {

    private Intent intent;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    private WorkbenchMenuAdapter adapter;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public static WorkbenchFragment newInstance() {
        return new WorkbenchFragment();
    }

    @Override
    protected void initViews() {
        presenter = new WorkbenchPresenter(this);
        // The check stops a repeated initViews from registering twice, which EventBus would reject
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The grid and adapter have to exist before any menu arrives, because showMenuList writes
        // straight into adapter.
        initServerMenuList();
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("暂无访问菜单权限");
    }

    @Override
    protected void lazyLoad() {
        loading();
        presenter.queryMenu();
    }

    @Override
    protected void initOnlyOnce() {

    }

    /**
     * Message types other than the three handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage messageEvent){
        switch (messageEvent.type){
            case 14:  //菜单放生变化 重新请求菜单
                presenter.queryMenu();
                break;
            case 8:
                // This only makes the empty layout visible; the adapter keeps any items it already
                // had.
                showMenuEmpty();
                break;
            case 9:
                UserInfo userInfo = UserInfo.getInstance();
                // Unlike the type 14 path, this path also calls loading() before the query.
                lazyLoad();
                break;
        }
    }


    @Override
    protected int setContentResource() {
        return R.layout.fragment_workbench;
    }

    @Override
    public void showMenuList(List<MenuWrapperVo.ChildrenBean> appMenuVos) {
        // Hiding the empty layout here undoes an earlier showMenuEmpty once a list arrives.
        layoutEmpty.setVisibility(View.GONE);
        adapter.setItems(appMenuVos);
    }

    @Override
    public void showMenuEmpty() {
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void initServerMenuList() {
        // 10 dp is converted to pixels for the device and truncated to int for both spacing
        // arguments, so on a 3x density screen the gap is 30 px.
        final float space = ScreenUtils.dpToPx(activity(), 10);
        rvMenu.setLayoutManager(new GridLayoutManager(activity(), 3));
        adapter = new WorkbenchMenuAdapter(activity());
        rvMenu.setAdapter(adapter);
        rvMenu.addItemDecoration(new GridSpaceItemDecoration(3, (int) space, (int) space));
        adapter.setOnItemClickListener((item, position, v) -> {
            MenuWrapperVo.ChildrenBean appMenuVo = (MenuWrapperVo.ChildrenBean) item;
            // Each entry's menuEnName is mapped to a UserMenuEnum, and the switch picks the screen
            // from it; values with no case start nothing.
            UserMenuEnum userMenuEnum = UserMenuEnum.getMenuEnum(appMenuVo.menuEnName);
            switch (userMenuEnum) {
                case QUERY_TICKET:
                    // The first five cases open their screen only when isLogined() returns true;
                    // otherwise this listener starts nothing.
                    if (isLogined()) {
                        intent = new Intent(activity(), TicketCommodityActivity.class);
                        startActivity(intent);
                    }
                    break;
                case QUERY_UPDATE_FACE:
                    if (isLogined()) {
                        intent = new Intent(activity(), FaceResetActivity.class);
                        startActivity(intent);
                    }
                    break;
                case QUERY_MEMBER_ACTIVITY:
                    if (isLogined()) {
                        intent = new Intent(activity(), MemberEventActivity.class);
                        startActivity(intent);
                    }
                    break;
                case QUERY_CHECK_TICKET:
                    if (isLogined()) {
                        intent = new Intent(activity(), TicketCheckActivity.class);
                        startActivity(intent);
                    }
                    break;
                case QUERY_TICKET_LOG:
                    if (isLogined()) {
                        intent = new Intent(activity(), ValidRecordActivity.class);
                        startActivity(intent);
                    }
                    break;
                case TEACH_ACTIVITY:
                    // Teaching activity records and explanation records open without the login
                    // check.
                    intent = new Intent(activity(), TeachActivityRecordActivity.class);
                    startActivity(intent);
                    break;
                case EXPLAIN:
                    intent = new Intent(activity(), ExplainRecordActivity.class);
                    startActivity(intent);
                // EXPLAIN has no break and falls into default, which only leaves the switch.
                default:
                    break;
            }
        });

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

}
