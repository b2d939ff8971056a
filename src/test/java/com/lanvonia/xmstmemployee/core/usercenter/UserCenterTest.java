/*
 * Drives the user-center screens from login under Robolectric and checks what they show, the
 * toasts they raise and the intents they start. A local server is started once for the class, each
 * test begins with the UserInfo session logged out, and the driver held in d is closed afterwards,
 * so no test inherits another's session. The profile test closes its driver and opens the screen
 * on a new one to show that edits outlive the screen that made them.
 */
package com.lanvonia.xmstmemployee.core.usercenter;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.logoutAccount.view.LogoutProtocolActivity;
import com.lanvonia.xmstmemployee.core.share.entity.ShareInfoVO;
import com.lanvonia.xmstmemployee.core.share.utils.SharePopUtils;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.setting.view.AboutUsActivity;
import com.lanvonia.xmstmemployee.core.usercenter.setting.view.SettingActivity;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserInfoActivity;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.zalroria.luqiaomodule.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, about us, profile, share sheet, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Runs once before any test here, because every login and every screen's data in this class
     * goes through this server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Driver of the running test; it stays null when a test fails before assigning it, which
     * close() allows for.
     */
    private AppDriver d;

    @Before
    public void loggedOut() {
        // Clears the singleton session first, so a login left by an earlier test cannot carry a
        // screen past its login check.
        UserInfo.getInstance().logOut();
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    /** Logs in from the program's start, then starts a screen by class as `am start` would. */
    public static AppDriver logInAndStart(String account, Class<?> screen) {
        // Both accounts used below share this password; "admin" and "staff" differ only in the
        // data the screens then show.
        AppDriver d = new AppDriver().logIn(account, "123456");
        // The Intent is built on the application context and opens screen on top of whatever logIn
        // left showing.
        return d.start(new Intent(d.app(), screen));
    }

    private String text(String id) {
        // Casts to TextView, which also covers EditText; an id naming any other kind of view
        // throws ClassCastException.
        return ((TextView) d.find(id)).getText().toString();
    }

    @Test
    public void settingsMarkTheUpdateStartCancellationAndLogOut() {
        d = logInAndStart("admin", SettingActivity.class);
        // The dot is shown only when a newer version is reported, so admin's settings must see
        // one.
        assertEquals(View.VISIBLE, d.find("dot_new_update").getVisibility());
        d.click("tv_logout_account");
        assertEquals(LogoutProtocolActivity.class, d.current().getClass());
        // Settings is started again because the cancellation screen replaced it; logging out takes
        // the button and then the confirmation dialog's submit.
        d.start(new Intent(d.app(), SettingActivity.class)).click("btn_logout").click("btn_dialog_submit");
        assertFalse(UserInfo.getInstance().isLogIn());
        assertEquals(UserLoginActivity.class, d.current().getClass());
    }

    @Test
    public void aboutUsShowsTheServerTextAndDialsTheHotlineOnceAllowed() {
        d = logInAndStart("admin", SettingActivity.class).click("tv_about_us");
        assertEquals(AboutUsActivity.class, d.current().getClass());
        assertTrue(text("tv_about_us_content").startsWith("澜屿博物馆员工端"));
        assertEquals("当前版本 1.0.0", text("tv_version"));
        // The hotline is dialled only once the call permission is held, so it is granted before
        // the click.
        shadowOf(d.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.click("tv_customer_phone");
        // The dialog's submit button is clicked on the view itself.
        d.find("btn_dialog_submit").performClick();
        Intent call = shadowOf(d.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0592-1234567", call.getDataString());
    }

    @Test
    public void profileChangesAreStoredAndShownOnReload() throws Exception {
        d = logInAndStart("staff", UserInfoActivity.class);
        assertEquals("检票员", ((EditText) d.find("et_user_real_name")).getText().toString());
        assertTrue(((RadioButton) d.find("rb_female")).isChecked());
        // A real 80 by 60 PNG is written so the avatar path has a decodable image to upload.
        File photo = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The museum.pickImage system property carries the file's path into the app for the avatar
        // click below.
        System.setProperty("museum.pickImage", photo.getPath());
        // Grants the screen's own PERMISSIONS array so the avatar click is not held up by a
        // permission request.
        shadowOf(d.app()).grantPermissions(UserInfoActivity.PERMISSIONS);
        d.click("iv_user_head");
        assertEquals("更改信息成功！", d.latestToast()); // the new avatar is saved at once
        d.type("et_user_real_name", "小陈").click("rb_male").click("tv_toolbar_right");
        assertEquals("更改信息成功！", d.latestToast());
        d.close();
        // Opens UserInfoActivity on a fresh driver without logging in again, so the fields must
        // come from the stored session, not from the closed screen.
        d = new AppDriver().start(new Intent(d.app(), UserInfoActivity.class));
        assertEquals("小陈", ((EditText) d.find("et_user_real_name")).getText().toString());
        assertTrue(((RadioButton) d.find("rb_male")).isChecked());
        // The birthday was never edited, so it must keep its earlier value.
        assertEquals("1990-01-01", text("tv_birthday"));
        assertEquals("小陈", UserInfo.getInstance().nickName);
        // The URL is the failure message; the path segment shows the new avatar replaced the old
        // face URL.
        assertTrue(UserInfo.getInstance().faceUrl, UserInfo.getInstance().faceUrl.contains("/employee/face/"));
    }

    @Test
    public void shareSheetOffersTheListedPlatformsAndSavesTheQrCode() {
        d = logInAndStart("admin", SettingActivity.class);
        // Cast because SharePopUtils takes a BaseActivity as host for its popup.
        BaseActivity host = (BaseActivity) d.current();
        ShareInfoVO vo = new ShareInfoVO();
        // With codes "1,4" the sheet shows lin_wechat and hides lin_qq, as the two asserts below
        // check.
        vo.sharePlatform = "1,4";
        vo.title = "澜屿博物馆";
        SharePopUtils.initShare(host, vo);
        SharePopUtils.createSharePopupWindow(host);
        // Settling lets the popup attach before its rows are looked up.
        d.settle();
        assertEquals(View.VISIBLE, d.find("lin_wechat").getVisibility());
        assertEquals(View.GONE, d.find("lin_qq").getVisibility());
        d.click("lin_wechat");
        // No such app is installed under Robolectric, so this row ends in the install-first toast.
        assertEquals("请先安装微信", d.latestToast());
        // The sheet was dismissed by the click above, so it is created again to reach the QR row.
        SharePopUtils.createSharePopupWindow(host);
        d.settle().click("lin_qr_code");
        // Long-pressing the QR image offers to save it; confirming must leave the JPEG under
        // external storage.
        d.longClick("iv_share_qr_code").click("btn_dialog_submit");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SMBus/sm_bus_qr_code.jpg").isFile());
    }
}
