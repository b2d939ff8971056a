package com.lanvonia.xmstmemployee.core.main;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.main.view.LaunchActivity;
import com.lanvonia.xmstmemployee.core.main.view.MainActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S1 launch and S3 main tabs, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        UserInfo.getInstance().logOut();
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    static AppDriver logIn(String account, String password) {
        AppDriver d = new AppDriver().launch().waitFor(1000);
        assertEquals(UserLoginActivity.class, d.current().getClass());
        d.click("tv_login_type").type("et_phone", account).type("et_code", password).click("btn_login");
        // the update offered at start (S4: the stand-in serves 1.1.0, this is 1.0.0) is closed
        assertTrue(d.texts(), d.texts().contains("发现新版本"));
        return d.click("iv_close");
    }

    @Test
    public void launchCountsDownThenOpensMainBehindTheLoginGate() {
        d = new AppDriver().launch();
        assertEquals(LaunchActivity.class, d.current().getClass());
        assertTrue(d.texts().contains("跳过"));
        d.waitFor(1000);
        // MainActivity opened and, with no one logged in, put the login screen on top of itself
        assertEquals(UserLoginActivity.class, d.current().getClass());
    }

    @Test
    public void aStaffMemberWithTheReportMenuGetsThreeTabs() {
        d = logIn("admin", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
        String tabs = d.texts();
        assertTrue(tabs, tabs.contains("工作台") && tabs.contains("报表中心") && tabs.contains("我的"));
    }

    @Test
    public void aStaffMemberWithoutTheReportMenuGetsTwoTabs() {
        d = logIn("staff", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
        String tabs = d.texts();
        assertTrue(tabs, tabs.contains("工作台") && tabs.contains("我的"));
        assertFalse(tabs, tabs.contains("报表中心"));
    }
}
