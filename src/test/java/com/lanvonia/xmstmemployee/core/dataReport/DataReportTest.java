/*
 * Checks the report tab against figures summed from seeded records. Each test logs out, logs in as
 * admin and opens the second indicator tab. It then compares each RecyclerView, flattened by
 * rows() and texts() into one line per item, with expected text. The test switches between the
 * entrance and ticket views, from today to yesterday, and to another venue picked through the
 * venue search.
 */
package com.lanvonia.xmstmemployee.core.dataReport;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.main.view.MainActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.view.VenueListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The report centre tab sums the stand-in's seeded records (seed-report.json) at the current
 * venue: v1 today 10 entered (2 children, 7 still inside), 6 booked for today; 8 tickets sold for
 * 100 yuan (2 free); yesterday 24 tickets for 380 yuan, 20 of them a team; v2 today 5 entered.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        // logOut runs on the getInstance() object, so a login left by an earlier test can't carry
        // over into this one.
        UserInfo.getInstance().logOut();
    }

    @After
    public void close() {
        // d stays null when a test fails before assigning it.
        if (d != null) d.close();
    }

    /** The texts of a list, one line per item: its texts joined by '|'. */
    private String rows(String listId) {
        StringBuilder sb = new StringBuilder();
        android.view.ViewGroup list = (android.view.ViewGroup) d.find(listId);
        // Only item views that are currently attached as children are read, which is not the same
        // as the adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) sb.append(texts(list.getChildAt(i))).append('\n');
        return sb.toString();
    }

    private static String texts(android.view.View v) {
        // A TextView is a leaf that contributes its text plus '|'. A row with a title view and a
        // value view therefore reads "今日累计预约|6|".
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        // Children are walked depth-first in order. Views that are neither TextViews nor groups
        // add nothing, and hidden views are still read.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void figuresFollowTheRecordsForTheRangeAndVenue() {
        d = new AppDriver().logIn("admin", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
        // Position 1 of the indicator is the report tab.
        d.clickItem("vp_indicator", 1);
        // The 20% share is the 2 children among the 10 who entered.
        assertEquals("今日累计预约|6|\n今日累计入馆|10|\n当前在馆人数|7|\n1.2米以下儿童占比|20%|\n", rows("rv_entrance_today"));

        d.click("tv_ticket_status");
        assertEquals("100|销售额(元)|\n8|销售量(张)|\n0|团体接待量(位)|\n2|会员卡入馆量(位)|\n1|旅游年卡入馆量(位)|\n2|免费票(张)|\n",
                rows("rv_ticket_overall_ticket_sales"));
        String channels = rows("rv_ticket_sale_channel");
        // The channel rows add up to the totals above: 5 + 3 = 8 tickets and 80 + 20 = 100 yuan.
        assertTrue(channels, channels.startsWith("微信小程序|5|80|1|\n窗口售票|3|20|2|"));
        // Adult tickets are 4 of the 8 sold, hence 50%.
        assertTrue(rows("rv_ticket_sale_num"), rows("rv_ticket_sale_num").contains("成人票|4张|80元|50%|"));

        d.click("tv_yesterday");
        assertEquals("380|销售额(元)|\n24|销售量(张)|\n20|团体接待量(位)|\n0|会员卡入馆量(位)|\n0|旅游年卡入馆量(位)|\n0|免费票(张)|\n",
                rows("rv_ticket_overall_ticket_sales"));
        // All 20 team tickets came through the travel-agency channel, for 300 of the 380 yuan.
        assertTrue(rows("rv_ticket_sale_channel").startsWith("旅行社|20|300|1|"));

        // another venue: the page reloads for it on return
        d.click("tv_today_data").click("tv_venue_name");
        assertEquals(VenueListActivity.class, d.current().getClass());
        // waitFor gives the typed query time to filter the list before its first row is tapped.
        d.type("et_query_content", "美术").waitFor(400).clickItem("swipe_target", 0);
        assertEquals(MainActivity.class, d.current().getClass());
        assertEquals("澜屿美术馆", ((android.widget.TextView) d.find("tv_venue_name")).getText().toString());
        // The second venue has 5 entries and no children, so the share is 0%.
        assertEquals("今日累计预约|5|\n今日累计入馆|5|\n当前在馆人数|5|\n1.2米以下儿童占比|0%|\n", rows("rv_entrance_today"));
    }
}
