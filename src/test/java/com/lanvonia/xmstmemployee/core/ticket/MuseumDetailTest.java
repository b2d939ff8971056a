/*
 * Opens MuseumDetailActivity as the logged-in admin and checks that all four tab titles show and
 * that the toolbar back button finishes the screen.
 */
package com.lanvonia.xmstmemployee.core.ticket;

import android.app.Activity;
import android.content.Intent;

import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.ticket.view.MuseumDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Museum detail: picture/video header, four tabs, back. */
public class MuseumDetailTest extends LoggedInAsAdmin {

    @Test
    public void theDetailShowsItsHeaderAndTabsAndGoesBack() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), MuseumDetailActivity.class));
        String texts = d.texts();
        assertTrue(texts, texts.contains("票务介绍") && texts.contains("订单须知") && texts.contains("票务说明") && texts.contains("交通指南"));
        // Kept before the tap, since current() may point elsewhere once the screen finishes.
        Activity detail = d.current();
        d.click("toolbar_btn_back");
        assertTrue(detail.isFinishing());
    }
}
