/*
 * Checks message paging and read state by counting unread dots on the laid-out list. Between steps
 * it closes and reopens the screen, so each count comes from the server's answer rather than from
 * changes in the open adapter. All steps share one login, and each reopen replaces the driver.
 */
package com.lanvonia.xmstmemployee.core.messagebox;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.messagebox.view.MessageBoxActivity;
import com.lanvonia.xmstmemployee.core.messagebox.view.MessageDetailActivity;
import com.lanvonia.xmstmemployee.core.usercenter.UserCenterTest;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Message box: paging, reading one, reading all; the server keeps the read state. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {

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

    /**
     * Lays the list out 1080 px wide and up to 20000 px tall so the loaded rows become child
     * views. It then counts the children whose tv_msg_dot is visible; rows that were never laid
     * out are not counted.
     */
    private int unreadDots() {
        RecyclerView rv = (RecyclerView) d.find("swipe_target");
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        int dots = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(com.lanvonia.xmstmemployee.R.id.tv_msg_dot).getVisibility() == View.VISIBLE) dots++;
        }
        return dots;
    }

    /**
     * Reopening under the same login reloads the list, so the dot count reflects what the server
     * stored.
     */
    private void reopen() {
        d.close();
        d = new AppDriver().start(new Intent(d.app(), MessageBoxActivity.class));
    }

    @Test
    public void messagesPageAndTheServerKeepsWhatWasRead() {
        d = UserCenterTest.logInAndStart("admin", MessageBoxActivity.class);
        RecyclerView rv = (RecyclerView) d.find("swipe_target");
        // The first page holds 10 messages. more() loads the next page, which adds the last 2 for
        // 12.
        assertEquals(10, rv.getAdapter().getItemCount());
        d.more("swipe_target");
        assertEquals(12, rv.getAdapter().getItemCount());
        // 9 of the 12 start unread. Opening one message's detail should leave 8 after reopening,
        // and marking all as read should leave 0.
        assertEquals(9, unreadDots());

        d.click("tv_msg_detail");
        assertEquals(MessageDetailActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("消防演练"));
        reopen();
        assertEquals(8, unreadDots());

        d.click("tv_toolbar_right");
        assertEquals("设置已读成功", d.latestToast());
        reopen();
        assertEquals(0, unreadDots());
    }
}
