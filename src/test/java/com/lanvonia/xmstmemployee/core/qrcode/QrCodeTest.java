package com.lanvonia.xmstmemployee.core.qrcode;

import android.content.Intent;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Entry QR codes: the venue's codes one at a time, paged with the arrows, stopping at the ends. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @After
    public void close() {
        d.close();
    }

    @Test
    public void entryCodesPageLeftAndRight() {
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn("admin", "123456");
        d.start(new Intent(d.app(), QrCodeActivity.class)).waitFor(300);
        until("王一鸣", "入馆时间：2026-12-12 09:00-12:00");
        d.click("iv_left");
        assertTrue(d.texts(), d.texts().contains("王一鸣"));
        d.click("iv_right").click("iv_right").click("iv_right");
        assertTrue(d.texts(), d.texts().contains("林晓") && d.texts().contains("学生票"));
    }

    /** Lets time pass until the screen shows what is expected (the server answers on its own threads). */
    private void until(String... expected) {
        for (int i = 0; i < 80 && !shows(expected); i++) {
            d.waitFor(100);
        }
        assertTrue(d.texts(), shows(expected));
    }

    private boolean shows(String... expected) {
        String texts = d.texts();
        for (String e : expected) {
            if (!texts.contains(e)) return false;
        }
        return true;
    }
}
