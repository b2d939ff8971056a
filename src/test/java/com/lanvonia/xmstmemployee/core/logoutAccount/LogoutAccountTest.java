/*
 * Walks the account-cancellation screens from settings through the checks page, the reason picker
 * and the code confirmation. Each test uses its own AppDriver, which the @After hook closes. Each
 * test starts logged out and logs in itself through UserCenterTest.logInAndStart. The account
 * chosen decides the outcome: the checks pass for one account and block the other. The full-flow
 * test ends by relaunching the app and trying to log in again as the cancelled account.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount;

import android.content.Intent;
import android.widget.EditText;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.logoutAccount.view.LogoutDetectionActivity;
import com.lanvonia.xmstmemployee.core.logoutAccount.view.LogoutSelectActivity;
import com.lanvonia.xmstmemployee.core.logoutAccount.view.UserLogoutActivity;
import com.lanvonia.xmstmemployee.core.usercenter.UserCenterTest;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.setting.view.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account cancellation: the whole flow, the blocking check and the reason rule. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAccountTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        // UserInfo is a shared singleton, so a login left by an earlier test would carry over.
        // Each test logs in by itself.
        UserInfo.getInstance().logOut();
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    /**
     * Opens settings as the given account, ticks the agreement and starts cancellation. The 4000
     * ms wait gives the checks screen time to load the server's results before its class is
     * asserted.
     */
    private void toChecks(String account) {
        d = UserCenterTest.logInAndStart(account, SettingActivity.class);
        d.click("tv_logout_account").click("rb_protocol").click("tv_begin_logout").waitFor(4000);
        assertEquals(LogoutDetectionActivity.class, d.current().getClass());
    }

    @Test
    public void aCancelledAccountCanNoLongerLogIn() {
        toChecks("leaver");
        assertTrue(d.find("btn_next").isEnabled());
        d.click("btn_next").clickItem("rv_reasons", 1).click("tv_ok");
        assertEquals(UserLogoutActivity.class, d.current().getClass());
        d.click("tv_get_code");
        assertEquals(6, ((EditText) d.find("et_code")).getText().length());
        d.click("btn_logout").click("btn_order_dialog_cancel");
        assertFalse(UserInfo.getInstance().isLogIn());
        d.close();
        // A new driver relaunches the app from its start, so the second login happens on a fresh
        // login screen with no one logged in.
        d = new AppDriver().launch().waitFor(1000);
        d.click("tv_login_type").type("et_phone", "leaver").type("et_code", "123456").click("btn_login");
        // code 1001: the login screen offers to withdraw the cancellation
        assertTrue(d.texts(), d.texts().contains("账号已申请注销"));
        assertFalse(UserInfo.getInstance().isLogIn());
    }

    @Test
    public void aBlockingCheckKeepsNextDisabled() {
        toChecks("admin");
        assertTrue(d.texts(), d.texts().contains("未通过"));
        assertFalse(d.find("btn_next").isEnabled());
    }

    @Test
    public void theOtherReasonNeedsText() {
        d = UserCenterTest.logInAndStart("admin", LogoutSelectActivity.class);
        assertFalse(d.find("tv_ok").isEnabled());
        d.clickItem("rv_reasons", 0);
        assertTrue(d.find("tv_ok").isEnabled());
        // Picking the fourth reason (index 3) disables OK again until et_content has text. The
        // typed text, not a reason label, is then what the next screen receives as its "reason"
        // extra.
        d.clickItem("rv_reasons", 3);
        assertFalse(d.find("tv_ok").isEnabled());
        d.type("et_content", "调往外单位");
        assertTrue(d.find("tv_ok").isEnabled());
        d.click("tv_ok");
        assertEquals("调往外单位", d.current().getIntent().getStringExtra("reason"));
    }
}
