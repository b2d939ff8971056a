/*
 * Opens the notice, advertising and news screens directly with intents, logging in only where a
 * page needs it. Order and content are checked through the visible text. Notices and advertising
 * pages share NoticeActivity, with the advType extra choosing which kind is listed. The @After
 * hook always closes the driver and logs out, so every test must assign d.
 */
package com.lanvonia.xmstmemployee.core.notice;

import android.content.Intent;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.news.view.NewsActivity;
import com.lanvonia.xmstmemployee.core.notice.view.NoticeActivity;
import com.lanvonia.xmstmemployee.core.notice.view.NoticeDetailActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notices and advertising pages, venue news. */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndNewsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @After
    public void close() {
        d.close();
        UserInfo.getInstance().logOut();
    }

    private void logIn() {
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn("admin", "123456");
    }

    private Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void publishedNoticesListNewestFirstAndOneOpensItsDetail() {
        d = new AppDriver().start(intent(NoticeActivity.class).putExtra("advType", 0));
        String list = d.texts();
        // startsWith checks that the list title comes first. The indexOf comparison checks that
        // the newer notice is listed above the older one, and no draft may appear.
        assertTrue(list, list.startsWith("公告通知") && list.indexOf("春节期间开放时间调整") < list.indexOf("恐龙特展开幕"));
        assertFalse(list, list.contains("草稿"));
        d.clickItem("swipe_target", 1);
        assertEquals(NoticeDetailActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("恐龙特展在一号展厅开幕") && d.texts().contains("2026-12-01 10:00:00"));
    }

    @Test
    public void anAdvertisingTypeListsOnlyItsOwnPagesWithTheirTitles() {
        logIn();
        d.start(intent(NoticeActivity.class).putExtra("advType", 3));
        assertTrue(d.texts(), d.texts().startsWith("智慧图谱") && d.texts().contains("一层导览"));
        assertFalse(d.texts(), d.texts().contains("亲子游玩攻略"));
        // Opening row 0 shows its detail, whose heading joins the type's name and the page title.
        d.clickItem("swipe_target", 0);
        assertTrue(d.texts(), d.texts().contains("智慧图谱：一层导览") && d.texts().contains("古代文明展厅"));
    }

    @Test
    public void newsLoadsOnlyWhenPulled() {
        d = new AppDriver().start(intent(NewsActivity.class));
        assertFalse(d.texts().contains("冬季夜场开放通知"));
        d.pull("swipe_target");
        // Pulling starts the load. The loop then waits up to about five seconds, 50 steps of 100
        // ms, for the server's answer to fill the list.
        for (int i = 0; i < 50 && !d.texts().contains("冬季夜场开放通知"); i++) d.waitFor(100);
        assertTrue(d.texts(), d.texts().contains("博物馆荣获年度优秀场馆") && d.texts().contains("冬季夜场开放通知"));
    }
}
