/*
 * Loads staff info from the user-centre repository and delivers it to the view on the main thread.
 * It logs out by clearing the local UserInfo session before telling the view.
 */
package com.lanvonia.xmstmemployee.core.usercenter.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IMineContrast;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MinePresenter extends BusBasePresenter<IMineContrast.View> implements IMineContrast.Presenter {
    IUserCenterRepository data = UserCenterRepository.getInstance();

    public MinePresenter(IMineContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the repository after base cleanup means no method may be called after
        // onDestroy.
        data = null;
    }

    @Override
    public void getStaffInfo() {
        if(UserInfo.getInstance()!=null)
        {
            // Queries only when a user id is stored, as after a save; otherwise the view receives
            // nothing.
            if(!StringUtils.isEmpty(UserInfo.getInstance().userId))
            {
                data.queryStaffInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(staffInfoDTO -> view.showUserInfo(staffInfoDTO)
                                ,onFailed,onCompleted,this.disposable);
            }
        }

    }

    @Override
    public void logOut() {
        // Logout is local only: rows are deleted, fields cleared and the message posted before the
        // view is told.
        UserInfo.getInstance().logOut();
        view.logoutSucceed();
    }

}
