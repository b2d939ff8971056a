package com.lanvonia.xmstmemployee.core.main;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.main.view.LaunchActivity;
import com.lanvonia.xmstmemployee.core.main.view.MainActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.view.UserLoginActivity;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Launch and main tabs, from the program's start against the stand-in server. */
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
        return new AppDriver().logIn(account, password);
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
    public void aStaffMemberWithTheReportMenuGetsThreeTabsAndTheNearestVenue() {
        // On a first start the location permission is asked for; once granted, the fix
        // near the second venue makes it the current one
        System.setProperty("museum.lat", "24.512");
        System.setProperty("museum.lng", "118.146");
        try {
            d = logIn("admin", "123456");
        } finally {
            System.clearProperty("museum.lat");
            System.clearProperty("museum.lng");
        }
        assertEquals(MainActivity.class, d.current().getClass());
        String tabs = d.texts();
        assertTrue(tabs, tabs.contains("工作台") && tabs.contains("报表中心") && tabs.contains("我的"));
        for (int i = 0; i < 40 && "1".equals(VenueRepository.getVenueId()); i++) d.waitFor(100); // none stored yet
        assertEquals("澜屿美术馆", VenueRepository.getCurrentVenue().venueName);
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
