/*
 * Shows the about-us screen: the app's version name, plus an intro text and a customer hotline
 * loaded through AboutUsPresenter. Tapping the hotline asks for confirmation and then dials it,
 * first requesting the phone-call permission if it is missing. Two links open WebViewActivity with
 * different urlType extras.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.utilsmodule.util.SystemUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;
import com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces.IAboutUsContrast;
import com.lanvonia.xmstmemployee.core.usercenter.setting.presenter.AboutUsPresenter;
import com.lanvonia.xmstmemployee.core.web.view.WebViewActivity;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.TempUtils;

public class AboutUsActivity extends BusBaseActivity<IAboutUsContrast.Presenter> implements IAboutUsContrast.View {

    @BindView(R.id.tv_about_us_content)
    TextView tvAboutUsContent;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("关于我们");
        // initData calls into presenter, so this assignment has to have happened before then.
        presenter = new AboutUsPresenter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initData() {
        // The version_title string takes the installed version name as its format argument.
        String content = getString(R.string.version_title, SystemUtils.getVersionName(this));
        tvVersion.setText(content);

        presenter.getAboutUsInfo();
    }

    @OnClick(R.id.tv_customer_phone)
    public void onViewClick() {
        // The number is read from the field that showAboutUs fills, so before the data arrives it
        // is whatever text the layout holds.
        final String phoneNumber = tvCustomerPhone.getText().toString();
        BusDialogUtils.createConfirmDialog(this, "是否拨打客服电话" + phoneNumber + "？", confirmed -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, the call is deferred: the dialog ends here, and
                // onRequestPermissionsResult places the call once the system reports back with
                // request code 8885.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 8885);
            } else {
                TempUtils.callPhone(this, phoneNumber);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The number is read from the view again rather than carried over from the tap, so it
        // reflects the text currently shown.
        if (requestCode == 8885) {
            TempUtils.callPhone(this, tvCustomerPhone.getText().toString());
        }
    }

    @OnClick({R.id.tv_private, R.id.tv_user_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_private:
                // The two entries differ only in the urlType extra; SettingActivity sends the same
                // two values for its protocol entries.
                Intent intent = new Intent(activity(), WebViewActivity.class);
                intent.putExtra("urlType", "privateProtocol");
                startActivity(intent);
                break;

            case R.id.tv_user_rule:
                Intent intent1 = new Intent(activity(), WebViewActivity.class);
                intent1.putExtra("urlType", "userRule");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void showAboutUs(AboutUs aboutUs) {
        // The hotline text set here is the number the tap handler later dials.
        tvAboutUsContent.setText(aboutUs.appIntro);
        tvCustomerPhone.setText(aboutUs.csHotline);
    }
}
