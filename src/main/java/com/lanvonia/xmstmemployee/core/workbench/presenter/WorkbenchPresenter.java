/*
 * Builds the workbench menu from the menu list held statically by SysConfigRepository. Each entry
 * is mapped to its UserMenuEnum by English name, and only entries whose target is non-empty and
 * not the report-query target are kept. The filtered list goes to the view on the main thread; an
 * empty result or any error leads to showMenuEmpty instead.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.main.constants.UserMenuEnum;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.main.repository.SysConfigRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IWorkbenchContrast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchPresenter extends BusBasePresenter<IWorkbenchContrast.View>
        implements IWorkbenchContrast.Presenter {
    IUserCenterRepository data;
    private SysConfigRepository sysDataRepository;
    public WorkbenchPresenter(IWorkbenchContrast.View view) {
        super(view);
        data = UserCenterRepository.getInstance();
        sysDataRepository = SysConfigRepository.getInstance();
    }

    /**
     * 查询功能列表
     */
    @Override
    public void queryMenu() {
        // The list is read once, when queryMenu is called; Observable.just in RxJava 2 rejects a
        // null item, so getCurMenuList must return a list.
        Observable.just(SysConfigRepository.getCurMenuList())
                .map(userMenuInfos -> {
                    List<MenuWrapperVo.ChildrenBean> resultMenus = new ArrayList<>();
                    for (MenuWrapperVo.ChildrenBean item : userMenuInfos) {
                     // The enum result is dereferenced without a null check, so every menuEnName
                     // here needs a matching enum.
                     UserMenuEnum menuEnum =    UserMenuEnum.getMenuEnum(item.menuEnName);
                        String menu =menuEnum.target;
                        // For example, three entries where one targets QUERY_REPORT and the others
                        // have non-empty targets leave two; an entry with an empty target is also
                        // dropped.
                        if (!StringUtils.isEmpty(menu)&&!StringUtils.isEquals(menu,UserMenuEnum.QUERY_REPORT.target)) {//过滤掉查询报表
                            resultMenus.add(item);
                        }
                    }
                    return resultMenus;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(resultMenus -> {
            // A null or zero-size list is reported as an empty menu rather than shown.
            if (resultMenus != null && resultMenus.size() > 0) {
                view.showMenuList(resultMenus);
            } else {
                view.showMenuEmpty();
            }
        }, throwable -> view.showMenuEmpty(), onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        // Drops both repository references before the base cleanup.
        data=null;
        sysDataRepository=null;
        super.onDestroy();
    }
}
