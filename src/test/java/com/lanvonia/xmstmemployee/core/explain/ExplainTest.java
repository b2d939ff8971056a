/*
 * Exercises the guided-tour screens as admin. The server keeps its state for the whole run, so
 * each test works on tours no other test changes. admin() logs in and records() opens the tour
 * list. row() forces a full layout of a RecyclerView so every position has a view holder, then
 * finds a row by its visible words. confirm() taps the dialog's submit, and submit() waits out the
 * button's throttle. detail() opens a tour's detail screen directly from an id. Assertions compare
 * screen text with figures and state names from the seed.
 */
package com.lanvonia.xmstmemployee.core.explain;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.view.CreateExplainActivity;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainDetailActivity;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainEvaluateCodeActivity;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainOverviewActivity;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainRecordActivity;
import com.lanvonia.xmstmemployee.core.explain.view.ExplainSessionsActivity;
import com.lanvonia.xmstmemployee.core.explain.view.SessionsDetailActivity;
import com.lanvonia.xmstmemployee.core.explain.view.TemporaryExplainActivity;
import com.lanvonia.xmstmemployee.core.main.view.MainActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Guided tours against the stand-in (seed-explain.json). The server lives for the whole run,
 * so each test works on tours no other test moves: t1 (start/finish), t3 (read only), t5/t6 (calendar),
 * t7 and t2 (state rules), t6 (refusals).
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainTest {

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
     * Checking for MainActivity here makes a failed login fail in set-up, not later at a view that
     * isn't there.
     */
    private static AppDriver admin() {
        AppDriver d = new AppDriver().logIn("admin", "123456");
        assertEquals(MainActivity.class, d.current().getClass());
        return d;
    }

    private static AppDriver records() {
        // Menu position 6 opens the tour record list.
        AppDriver d = admin().clickItem("rv_menu", 6);
        assertEquals(ExplainRecordActivity.class, d.current().getClass());
        return d;
    }

    private static String text(AppDriver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Position in list listId of the first row whose texts hold all the given words, else -1. */
    private static int row(AppDriver d, String listId, String... words) {
        RecyclerView rv = (RecyclerView) d.find(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // The label lets the inner loop skip to the next row as soon as one word is missing.
        next:
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String texts = texts(rv.findViewHolderForAdapterPosition(i).itemView);
            // A row matches only if it contains every word. With no words, the first row matches.
            for (String w : words) if (!texts.contains(w)) continue next;
            return i;
        }
        return -1;
    }

    private static String texts(View v) {
        // Hidden subtrees are skipped, so a row's state shows only through the buttons it actually
        // displays.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Confirms the app's yes/no dialog. */
    private static AppDriver confirm(AppDriver d) {
        return d.click("btn_order_dialog_submit");
    }

    /** A throttled submit button answers up to 500 ms (real time) after the tap. */
    private static AppDriver submit(AppDriver d) throws InterruptedException {
        d.click("tv_submit");
        // 700 ms of real time is more than the 500 ms throttle; settle() then runs whatever the
        // tap queued.
        Thread.sleep(700);
        return d.settle();
    }

    private static AppDriver detail(AppDriver d, String id) {
        ExplainInfoVo vo = new ExplainInfoVo();
        vo.id = id;
        // Only the id is set, so the theme and status asserted later must come from elsewhere than
        // this extra.
        return d.start(new Intent().setClassName(d.app(), ExplainDetailActivity.class.getName()).putExtra("ExplainInfoVo", vo));
    }

    @Test
    public void overviewShowsFiguresComputedFromTheRecordsPerMonth() {
        d = admin().click("tv_teach_explain_view");
        assertEquals(ExplainOverviewActivity.class, d.current().getClass());
        assertEquals("林馆长", text(d, "tv_name"));
        assertEquals("2", text(d, "tv_evaluate_num"));
        assertEquals("12", text(d, "tv_activity_evaluate_num"));
        // The figures below are for last month, so they differ from the current month's figures
        // checked above.
        d.click("tv_last_month");
        assertEquals("1", text(d, "tv_explain_num"));
        assertEquals("1", text(d, "tv_effective_explain_num"));
        assertEquals("40", text(d, "tv_evaluate_time"));
        assertEquals("5.0", text(d, "tv_evaluate_score"));
        assertEquals("60", text(d, "tv_activity_evaluate_time"));
        assertEquals("4.6", text(d, "tv_activity_evaluate_score"));
        assertEquals("澜屿博物馆", text(d, "tv_explain_address"));
    }

    @Test
    public void startAndFinishATourThenShowAnEvaluationCode() {
        d = records();
        // The title, state and button label together pin down t1 in its waiting state.
        int t1 = row(d, "swipe_target", "闽南古厝的故事", "待开始", "开始讲解");
        d.clickIn("swipe_target", t1, "tv_operate");
        confirm(d);
        assertEquals("开始讲解", d.latestToast());
        // The row is looked up again because its state text has changed.
        t1 = row(d, "swipe_target", "闽南古厝的故事", "讲解中", "结束讲解");
        d.clickIn("swipe_target", t1, "tv_operate");
        confirm(d);
        assertEquals("已结束讲解", d.latestToast());
        assertTrue(row(d, "swipe_target", "闽南古厝的故事", "已完成") >= 0);

        // The finished bronze tour's button offers the evaluation code, which shows a QR image.
        d.clickIn("swipe_target", row(d, "swipe_target", "馆藏青铜器赏析", "已完成", "评价码"), "tv_operate");
        assertTrue(d.texts(), d.texts().contains("请游客通过微信扫码评价"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
    }

    @Test
    public void lastMonthListsOnlyLastMonthsTours() {
        d = records().click("tv_last_month");
        RecyclerView rv = (RecyclerView) d.find("swipe_target");
        // Last month holds exactly one tour.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(0, row(d, "swipe_target", "闽南古厝的故事", "已结束"));
    }

    @Test
    public void claimAndCancelASessionInTheCalendar() {
        d = records().click("tv_toolbar_right");
        assertEquals(ExplainSessionsActivity.class, d.current().getClass());
        // Date position 1 and the first morning slot lead to t5's session.
        d.clickItem("rv_date", 1).clickItem("rv_am_time", 0);
        assertEquals(SessionsDetailActivity.class, d.current().getClass());
        assertEquals("闽南古厝的故事", text(d, "tv_title"));
        assertEquals("认领讲解", text(d, "tv_operate"));
        // Claiming and then cancelling should return the button to its first label, leaving the
        // session as it was.
        confirm(d.click("tv_operate"));
        assertEquals("已领取讲解", d.latestToast());
        assertEquals("取消讲解", text(d, "tv_operate"));
        confirm(d.click("tv_operate"));
        assertEquals("取消成功", d.latestToast());
        assertEquals("认领讲解", text(d, "tv_operate"));
        // the other session of the slot is someone else's
        d.clickItem("rv_detail", 1);
        assertEquals("任务已被领取", text(d, "tv_operate"));
        assertTrue(!d.find("tv_operate").isEnabled());
    }

    @Test
    public void aTemporaryTourIsCreatedListedAndCancelled() throws Exception {
        d = records();
        RecyclerView list = (RecyclerView) d.find("swipe_target");
        int before = list.getAdapter().getItemCount();
        d.click("iv_temporary_explain");
        assertEquals(TemporaryExplainActivity.class, d.current().getClass());
        // tv_area opens a list dialog; item 1 is picked, then button1 accepts it.
        d.click("tv_area").clickItem("select_dialog_listview", 1).click("button1");
        assertEquals("海丝文化展区", text(d, "tv_area"));
        d.click("tv_theme").click("button1");
        assertEquals("海上丝绸之路", text(d, "tv_theme"));
        assertTrue(text(d, "et_content").startsWith("沿着古港的航线"));
        submit(d);
        assertEquals(ExplainRecordActivity.class, d.current().getClass());
        // The list reference taken before stays valid after returning, and its count has grown by
        // one.
        assertEquals(before + 1, list.getAdapter().getItemCount());

        // a temporary tour that is cancelled is gone from the list
        d.clickIn("swipe_target", row(d, "swipe_target", "海上丝绸之路", "待开始", "取消讲解"), "tv_cancel");
        confirm(d);
        assertEquals("取消成功", d.latestToast());
        assertEquals(before, list.getAdapter().getItemCount());
    }

    @Test
    public void launchAFixedAndATemporarySession() throws Exception {
        d = admin();
        d.start(new Intent().setClassName(d.app(), CreateExplainActivity.class.getName()));
        // Each picker is accepted with its first choice, giving the regular session from 10:00 to
        // 11:00.
        d.click("tv_area").click("button1").click("tv_theme").click("button1")
                .click("tv_type").click("button1").click("tv_time").click("button1").click("tv_date").click("button1");
        assertEquals("常规场", text(d, "tv_type"));
        assertEquals("10:00-11:00", text(d, "tv_time"));
        submit(d);
        assertEquals("发起讲解成功", d.latestToast());

        d.start(new Intent().setClassName(d.app(), CreateExplainActivity.class.getName()));
        // Tab 1 is the temporary form, which has no type picker and asks for an expected start
        // time.
        d.clickItem("sTab", 1);
        assertEquals("预计开始时间", text(d, "tv_date_title"));
        assertEquals(View.GONE, d.find("tv_type").getVisibility());
        d.click("tv_area").click("button1").click("tv_theme").click("button1").click("tv_date").click("button1");
        assertTrue(d.find("tv_submit").isEnabled());
        submit(d);
        assertEquals("发起讲解成功", d.latestToast());
        // Either condition shows that the form closed after success.
        assertTrue(d.current().isFinishing() || d.current().getClass() != CreateExplainActivity.class);
    }

    @Test
    public void detailWithInfoAndEvaluationTabsThenTheEvaluationCode() {
        d = detail(admin(), "t3");
        assertEquals("讲解已结束", text(d, "tv_status"));
        assertEquals("馆藏青铜器赏析", text(d, "tv_theme"));
        assertEquals("59分钟", text(d, "tv_explain_duration"));
        d.click("tv_evaluate");
        String evaluations = texts(d.find("rv"));
        assertTrue(evaluations, evaluations.contains("用户评价") && evaluations.contains("讲得生动，孩子很喜欢"));
        d.click("tv_operate");
        assertEquals(ExplainEvaluateCodeActivity.class, d.current().getClass());
        assertEquals("馆藏青铜器赏析", text(d, "tv_theme"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
        d.close();
        // a tour nobody has evaluated yet still shows the overall grade
        d = detail(new AppDriver(), "t6");
        d.click("tv_evaluate");
        evaluations = texts(d.find("rv"));
        // t6 has no user reviews but still shows the overall grade block.
        assertTrue(evaluations, evaluations.contains("讲解整体评价") && !evaluations.contains("用户评价"));
    }

    @Test
    public void aDueTourStartsUnclaimedFinishesAndAShortOneGetsNoEvaluationCode() {
        d = records().click("tv_toolbar_right");
        // today's slots: open each until the unclaimed 海洋瓷器之美 session shows
        for (String list : new String[]{"rv_am_time", "rv_pm_time"}) {
            RecyclerView rv = (RecyclerView) d.find(list);
            // The null check covers a slot list that has no adapter.
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                d.clickItem(list, i);
                int t7 = row(d, "rv_detail", "海洋瓷器之美");
                if (t7 >= 0) {
                    // due and unclaimed: starting it takes it
                    d.clickItem("rv_detail", t7);
                    assertEquals("开始讲解", text(d, "tv_operate"));
                    confirm(d.click("tv_operate"));
                    assertTrue(texts(d.find("rv_detail")).contains("讲解员：林馆长"));
                    assertEquals("讲解中", text(d, "tv_explain_status"));
                    confirm(d.click("tv_operate"));
                    assertEquals("已完成", text(d, "tv_explain_status"));
                    assertEquals(View.GONE, d.find("rl_operate").getVisibility());
                    return;
                }
                // back returns to the calendar, and the list is looked up again instead of reusing
                // the old reference.
                d.back();
                rv = (RecyclerView) d.find(list);
            }
        }
        // This line is reached only if no slot today holds the session.
        throw new AssertionError("no session of 海洋瓷器之美 today");
    }

    @Test
    public void movesTheTourStateDoesNotAllowAreRefused() {
        // t6 is claimed by another staff member: neither start nor cancel is allowed
        d = detail(admin(), "t6");
        assertEquals("讲解待开始", text(d, "tv_status"));
        confirm(d.click("tv_operate"));
        // t6 belongs to another staff member, so both start and cancel are refused and its status
        // stays unchanged.
        assertEquals("该讲解已被他人领取", d.latestToast());
        confirm(d.click("tv_cancel"));
        assertEquals("只能取消自己的讲解", d.latestToast());
        assertEquals("讲解待开始", text(d, "tv_status"));
        d.close();

        // t2 is under way: the detail finishes it through stateChange
        d = detail(new AppDriver(), "t2");
        assertEquals("讲解进行中", text(d, "tv_status"));
        // A tour that is under way offers no cancel button.
        assertEquals(View.GONE, d.find("tv_cancel").getVisibility());
        confirm(d.click("tv_operate"));
        assertEquals("已结束讲解", d.latestToast());
        assertEquals("讲解已结束", text(d, "tv_status"));
    }
}
