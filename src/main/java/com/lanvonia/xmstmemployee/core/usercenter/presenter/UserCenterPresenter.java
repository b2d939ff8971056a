/*
 * Refreshes the signed-in user for the user centre screen and fetches app share content. A fetched
 * profile is merged into the UserInfo singleton and persisted, broadcast on the EventBus, shown
 * from the merged singleton, and its first pay channel saved to preferences. Share content is
 * shown only when non-null. Errors on either path never reach the shared onFailed handler.
 */
package com.lanvonia.xmstmemployee.core.usercenter.presenter;

import android.util.Log;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.ShareContentVo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserCenterContrast;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class UserCenterPresenter extends BusBasePresenter<IUserCenterContrast.View> implements IUserCenterContrast.Presenter {
    IUserCenterRepository data = UserCenterRepository.getInstance();

    public UserCenterPresenter(IUserCenterContrast.View view) {
        super(view);
    }

    /**
     * 获取最新用户信息
     */
    @Override
    public void getUserInfo() {
        // Failures are only logged, so the view keeps whatever it showed before.
        data.getUserInfo()
                .subscribe(
                        customerVo -> {
                            Log.e(TAG, "getUserInfo: UserInfo.save");
                            // Saving first means the view gets the merged singleton, where empty
                            // fields in the response keep their earlier stored values, rather than
                            // the raw DTO.
                            UserInfo.getInstance().save(customerVo);
                            // Subscribers receive the raw DTO under code 7.
                            EventBus.getDefault()
                                    .post(new EventBusMessage<>(7, customerVo));
                            view.showUserInfo(UserInfo.getInstance());

                            // Written under the key payTypeCode in application preferences on
                            // every successful refresh, after the view update.
                            PreferencesUtils.putInt(BusApplication.getApplication(),"payTypeCode",customerVo.firstPayChannel);
                        },
                        throwable -> Log.e("---->"+ TAG, "" + throwable.getMessage()),
                        onCompleted,
                        this.disposable);
    }

    @Override
    public void getAppShareContent() {

        // Errors go to an empty handler, which leaves the view unchanged.
        data.getAppShareContent().subscribe(
                new Consumer<ShareContentVo>() {
                    @Override
                    public void accept(ShareContentVo shareContentVo) throws Exception {
                        if(shareContentVo!=null){
                            view.showAppShareContent(shareContentVo);
                        }

                    }
                }
                        ,throwable -> {

                        },onCompleted,this.disposable
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after base cleanup, so calls after onDestroy are not supported.
        data = null;
    }
}
