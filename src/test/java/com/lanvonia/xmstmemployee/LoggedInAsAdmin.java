package com.lanvonia.xmstmemployee;

import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The set-up of tests whose every case starts logged in as admin from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoggedInAsAdmin {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    protected AppDriver d;

    @Before
    public void logIn() {
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn("admin", "123456");
    }

    @After
    public void close() {
        d.close();
        UserInfo.getInstance().logOut();
    }
}
