/*
 * Backs the main screen: it checks for a new app version, refreshes staff info, picks the current
 * venue and decides from the menu list whether a tab is shown. Each request is a repository
 * Observable moved to the main thread and subscribed with the inherited onCompleted handler and
 * disposable. The three repositories come from their singletons in the constructor and are set to
 * null in onDestroy, so these calls must come before onDestroy.
 */
package com.lanvonia.xmstmemployee.core.main.presenter;

import android.util.Log;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.main.constants.UserMenuEnum;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;
import com.lanvonia.xmstmemployee.core.main.interfaces.IMainContrast;
import com.lanvonia.xmstmemployee.core.main.interfaces.ISysConfigRepository;
import com.lanvonia.xmstmemployee.core.main.repository.SysConfigRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BusBasePresenter<IMainContrast.View> implements IMainContrast.Presenter {

    ISysConfigRepository configRepository;
    IUserCenterRepository userCenterRepository;
    private VenueRepository venueRepository;
    public MainPresenter(IMainContrast.View view) {
        super(view);
        configRepository = SysConfigRepository.getInstance();
        userCenterRepository = UserCenterRepository.getInstance();
        venueRepository = VenueRepository.getInstances();

    }

    @Override
    public void checkUpdate() {
        userCenterRepository.getNewestVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appVersionInfo -> {
                    // The dialog appears only when the info exists, has a non-empty appNo and has
                    // appType equal to 1; any other response is dropped without notice.
                    if (appVersionInfo == null || StringUtils.isEmpty(appVersionInfo.appNo) || appVersionInfo.appType != 1) {
                        return;
                    }
                    view.showUpdateDialog(appVersionInfo);
                }, throwable -> Log.e(TAG, "checkUpdate: 获取失败：" + throwable.getMessage()), onCompleted, disposable);
    }

    @Override
    public void queryStaffInfo() {
        // Without a user id, no request is sent; the returned staff info is not used by this
        // presenter.
        if (UserInfo.getInstance() == null || StringUtils.isEmpty(UserInfo.getInstance().userId)){
            return;
        }
        userCenterRepository.queryStaffInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(staffInfoDTO -> {

                },onFailed,onCompleted,disposable);

    }

    @Override
    public void queryVenueList(Map<String, Object> paramMap) {
        venueRepository.listFirstPage(paramMap).observeOn(AndroidSchedulers.mainThread())
                .subscribe(venueInfoVoPageData -> {
                    // A null page, a null list or an empty list leaves the current venue
                    // unchanged.
                    if (venueInfoVoPageData == null || venueInfoVoPageData.list == null || venueInfoVoPageData.list.size() == 0){
                        return;
                    }
                    // Only the first venue of the first page becomes current; for a page of three
                    // venues, list.get(0) is selected.
                    VenueInfoVo venueInfoVo = (VenueInfoVo) venueInfoVoPageData.list.get(0);
                    venueRepository.setCurrentVenueInfoVo(venueInfoVo);
                }, onFailed, onCompleted, disposable);

    }

    @Override
    public void queryMenuList() {
        configRepository.queryMenuList(new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(menuList -> {
                    // Tab visibility depends on whether any menu maps to QUERY_REPORT. For [an
                    // entry with an empty menuEnName, an entry mapping to QUERY_REPORT], the first
                    // is skipped, flag becomes true and the loop stops.
                    boolean flag = false;
                    if (menuList != null && menuList.size() > 0) {
                        for (MenuWrapperVo.ChildrenBean menu : menuList) {
                            // Entries without an English name are skipped before the lookup, so
                            // getMenuEnum never receives an empty name.
                            if (StringUtils.isEmpty(menu.menuEnName)) {
                                continue;
                            }
                            if (UserMenuEnum.getMenuEnum(menu.menuEnName) == UserMenuEnum.QUERY_REPORT) {
                                flag = true;
                                break;
                            }
                        }
                        view.showTab(flag);
                    } else {
                        // A null or empty list hides the tab, the same as a failed request below.
                        view.showTab(false);
                    }
                }, throwable -> {
                    view.showTab(false);
                }, onCompleted, disposable);
    }

    @Override
    public void queryStaffMenu() {

    }

    @Override
    public void requestAccountBalance() {

    }

    @Override
    public void sendPushInfo() {

    }

    @Override
    public void activeInvitation() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        configRepository = null;
        userCenterRepository = null;
        venueRepository = null;
    }
}
