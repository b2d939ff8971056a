/*
 * Drives the education activity screens through AppDriver against the server that startServer
 * brings up once for the class. Each test begins at teachList, which logs in as admin and opens
 * the workbench menu entry that leads to TeachActivityRecordActivity. From there a test either
 * scans codes from the list or opens a detail screen directly with a TeachRecordVo built from
 * JSON. A scan is simulated by setting the museum.scanCode system property before the tap that
 * opens the scanner, so the tests set it again before every rescan. loggedOut clears both the user
 * session and that property before each test, so no test inherits another's login or code.
 */
package com.lanvonia.xmstmemployee.core.teachActivity;

import android.content.Intent;

import com.google.gson.Gson;
import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachActivityRecordActivity;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachDetailActivity;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachEvaluateCodeActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Activity list, verification by scan, activity detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TeachTest {

    /**
     * Runs once for the class; every test here talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        // Logging out first makes teachList go through a fresh admin login, and clearing
        // museum.scanCode keeps a code set by an earlier test from being scanned.
        UserInfo.getInstance().logOut();
        System.clearProperty("museum.scanCode");
    }

    @After
    public void close() {
        // d stays null when a test fails inside teachList before the assignment, hence the check.
        if (d != null) d.close();
    }

    /** Logs in as admin and opens 教育活动 from the workbench menu. */
    public static AppDriver teachList() {
        // Public and static so the upload tests can start from the same list screen; position 5 of
        // rv_menu is the entry the assertion below checks opens the activity list.
        AppDriver d = new AppDriver().logIn("admin", "123456");
        d.clickItem("rv_menu", 5);
        assertEquals(TeachActivityRecordActivity.class, d.current().getClass());
        return d;
    }

    private String txt(String id) {
        // Reads a TextView's current text by id name; a view of another type would fail the cast.
        return ((android.widget.TextView) d.find(id)).getText().toString();
    }

    /** Scans the code from the list row's 核验 button (the first row shown with one). */
    private void scan(String code) {
        // Sets the code before the tap, because the scan is triggered by the tap itself.
        System.setProperty("museum.scanCode", code);
        d.click("tv_operate_valid");
        if (d.current() instanceof TeachActivityRecordActivity) {
            d.click("tv_operate_valid"); // the first tap asked for the camera permission
        }
        // Gives the scan result time to load before the scanner screen is checked.
        d.waitFor(600);
        assertEquals(QRCodeScanNewActivity.class, d.current().getClass());
    }

    @Test
    public void listShowsTheCurrentVenuesActivities() {
        d = teachList();
        String texts = d.texts();
        // texts() joins all visible texts, so these checks span rows, while an activity from
        // another venue must not be listed.
        assertTrue(texts, texts.contains("青铜器拓印体验") && texts.contains("开展中") && texts.contains("博物馆奇妙夜"));
        assertFalse("another venue's activity", texts.contains("水彩写生"));
    }

    @Test
    public void scanVerifiesTheBookedAttendeesAndRefusesMore() {
        d = teachList();
        // TA1-R001 is a reservation for activity ta1, and the scanner screen carries that
        // activityId in its intent.
        scan("TA1-R001");
        assertEquals("ta1", d.current().getIntent().getStringExtra("activityId"));
        // the reservation: 3 booked, none verified yet
        assertTrue(d.texts(), d.texts().contains("林女士") || d.texts().contains("青铜器拓印体验"));
        // Verifying 2 of these 3 leaves 3 - 2 = 1, which the second pass checks through
        // tv_has_verify_num and the refusal toast.
        assertEquals("3", txt(("tv_verify_num")));
        d.type("edt_num", "2").click("tv_operate");
        assertTrue(d.texts(), d.texts().contains("核验成功"));
        // The dialog's submit scans again, so the code must be set again before it.
        System.setProperty("museum.scanCode", "TA1-R001");
        d.click("btn_order_dialog_submit").waitFor(600);
        // the same code again: 1 left; asking for 2 is refused, 1 is verified
        assertEquals("2", txt(("tv_has_verify_num")));
        System.setProperty("museum.scanCode", "TA1-R001");
        d.type("edt_num", "2").click("tv_operate");
        // Asking for 2 when only 1 remains is refused with a toast that names the remaining count.
        assertTrue(d.latestToast(), d.latestToast().contains("剩余可核验1人"));
        d.type("edt_num", "1").click("tv_operate");
        assertTrue(d.texts(), d.texts().contains("核验成功"));
    }

    @Test
    public void codesOfAnotherActivityOrUnknownAreRefused() {
        d = teachList();
        // TA2-R001 belongs to activity ta2, so scanning it from ta1's row is refused with a
        // message instead of opening the verification.
        scan("TA2-R001");
        assertTrue(d.texts(), d.texts().contains("该预约不属于本活动"));
        // NOPE-404 matches no reservation, and the refusal dialog's submit scans again with it.
        System.setProperty("museum.scanCode", "NOPE-404");
        d.click("btn_dialog_submit").waitFor(600);
        assertTrue(d.texts(), d.texts().contains("未找到预约信息"));
    }

    @Test
    public void detailShowsTabsEndsTheActivityAndOpensTheEvaluationCode() {
        d = teachList();
        // Only activityId is filled in; the detail screen loads everything else, so the text
        // checks below depend on the server's data for ta5.
        TeachRecordVo record = new Gson().fromJson("{\"activityId\":\"ta5\"}", TeachRecordVo.class);
        d.start(new Intent(d.app(), TeachDetailActivity.class).putExtra("TeachRecordVo", record)).waitFor(300);
        String info = d.texts();
        assertTrue(info, info.contains("活动开展中") && info.contains("非遗剪纸") && info.contains("每场可容纳25人"));
        assertTrue(info, info.contains("支持退款"));
        // verify opens the scanner for this activity
        d.click("tv_operate_valid");
        assertEquals(QRCodeScanNewActivity.class, d.current().getClass());
        assertEquals("ta5", d.current().getIntent().getStringExtra("activityId"));
        // Returns from the scanner to the detail screen.
        d.back();
        d.click("tv_evaluate").waitFor(300);
        assertTrue(d.texts(), d.texts().contains("剪得真好"));
        // Ending the activity needs confirmation in a dialog, after which the same button becomes
        // the evaluation code entry, as its label check shows.
        d.click("tv_operate_finish").click("btn_order_dialog_submit").waitFor(300);
        assertTrue(d.texts(), d.texts().contains("活动已结束"));
        assertEquals("评价码", txt(("tv_operate_valid")));
        d.click("tv_operate_valid");
        assertEquals(TeachEvaluateCodeActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("非遗剪纸") && d.texts().contains("剪纸"));
        // A non-null drawable shows that the QR image was rendered.
        assertTrue(((android.widget.ImageView) d.find("iv_qr_code")).getDrawable() != null);
    }
}
