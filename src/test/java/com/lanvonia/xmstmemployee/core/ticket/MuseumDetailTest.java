package com.lanvonia.xmstmemployee.core.ticket;

import android.app.Activity;
import android.content.Intent;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.ticket.view.MuseumDetailActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** H6 museum detail: picture/video header, four tabs, back. */
@RunWith(RobolectricTestRunner.class)
public class MuseumDetailTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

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

    @Test
    public void theDetailShowsItsHeaderAndTabsAndGoesBack() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class));
        String texts = d.texts();
        assertTrue(texts, texts.contains("票务介绍") && texts.contains("订单须知") && texts.contains("票务说明") && texts.contains("交通指南"));
        Activity detail = d.current();
        d.click("toolbar_btn_back");
        assertTrue(detail.isFinishing());
    }
}
