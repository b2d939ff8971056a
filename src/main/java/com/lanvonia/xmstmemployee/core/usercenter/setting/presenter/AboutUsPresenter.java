/*
 * Fetches about-us data from the shared user-center repository and hands it to the view on the
 * Android main thread. The view passed to the constructor is the only consumer of the result.
 * Errors, completion and the subscription handle go to handlers held by the base presenter.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces.IAboutUsContrast;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AboutUsPresenter extends BusBasePresenter<IAboutUsContrast.View> implements IAboutUsContrast.Presenter{

    IUserCenterRepository repository = UserCenterRepository.getInstance();

    public AboutUsPresenter(IAboutUsContrast.View view) {
        super(view);
    }

    @Override
    public void getAboutUsInfo() {
        // observeOn moves only the delivery of the result to the main thread, so showAboutUs can
        // touch widgets; it does not change where the request itself is made.
        repository.getAboutUsInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aboutUs -> view.showAboutUs(aboutUs), onFailed, onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
    }
}
