/*
 * Drives the workbench from login: the menu grid, today's ticket sales, face-photo reset and its
 * change records, and verification of tickets and member cards by scan, ID number and phone,
 * checked through screens and toasts against data from the local server. Server state persists
 * across the class, so a verification made in one test can show up in another's records. Each test
 * starts logged out with no check point held by TicketValidRepository. logIn closes any open
 * driver first, so one test can switch accounts, and menu entries are reached by their index in
 * rv_menu.
 */
package com.lanvonia.xmstmemployee.core.workbench;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRepository;
import com.lanvonia.xmstmemployee.core.workbench.view.*;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The workbench screens from the program's start against the stand-in server, and the verification rules. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    /**
     * Runs once for the class; every screen below loads from this server.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() {
        UserInfo.getInstance().logOut();
        // The chosen check point lives in the repository singleton, so it is cleared here or a
        // point picked in one test would let another skip the point check.
        TicketValidRepository.getInstance().setCurPosition(null);
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    private AppDriver logIn(String account) {
        // Closing the previous driver and session lets a test switch accounts partway through and
        // start from a clean login.
        if (d != null) d.close();
        UserInfo.getInstance().logOut();
        d = new AppDriver().logIn(account, "123456");
        return d;
    }

    private void assertOn(Class<?> screen) {
        assertEquals(screen, d.current().getClass());
    }

    private void assertShows(String text) {
        String texts = d.texts();
        // The whole joined screen text is the failure message, showing what was there instead.
        assertTrue(texts, texts.contains(text));
    }

    /** Chooses item n of the picker dialog on top and submits it. */
    private void pick(int n) {
        // Takes Robolectric's most recent dialog, which must be an AlertDialog that is still
        // showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A null view is enough for performItemClick; position and id are both n, selecting row n.
        dialog.getListView().performItemClick(null, n, n);
        // The selection only takes effect once the positive button is pressed.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        d.settle();
    }

    /** Logs in as staff and opens the ticket-check hub with the check point at item n. */
    private void checkHubAt(int point) {
        // For staff, menu index 3 opens the ticket-check hub, as the next assert confirms.
        logIn("staff").clickItem("rv_menu", 3);
        assertOn(TicketCheckActivity.class);
        d.click("rel_position");
        pick(point);
    }

    private void scan(String code) {
        // The museum.scanCode system property carries the code into the app; the 600 ms wait gives
        // the result time to show before the caller asserts.
        System.setProperty("museum.scanCode", code);
        d.waitFor(600);
    }

    private void clickInItem(String listId, int n, String idName) {
        RecyclerView rv = (RecyclerView) d.find(listId);
        // Measuring at 1080 wide and up to 10000 tall, then laying out, binds the rows so
        // findViewHolderForAdapterPosition(n) finds a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // idName is turned into a resource id at run time, since the test knows views only by
        // name.
        View v = rv.findViewHolderForAdapterPosition(n).itemView.findViewById(d.app().getResources().getIdentifier(idName, "id", d.app().getPackageName()));
        // A used ticket's button is disabled, so this assertion stops the test from clicking a row
        // that can no longer be verified.
        assertTrue(idName + " enabled", v.isEnabled());
        v.performClick();
        d.settle();
    }

    @Test
    public void menuGridOpensItsScreensAndIsEmptyWithoutMenus() {
        logIn("staff");
        assertShows("票务查询");
        assertShows("票务核验记录");
        // Menu index 1 is face reset.
        d.clickItem("rv_menu", 1);
        assertOn(FaceResetActivity.class);
        logIn("guest");
        // guest has no menus, so the grid is replaced by the no-permission text.
        assertShows("暂无访问菜单权限");
    }

    @Test
    public void todaysTicketingPerChannel() {
        logIn("staff").clickItem("rv_menu", 0);
        assertOn(TicketCommodityActivity.class);
        assertShows("澜屿博物馆常设展门票");
        assertShows("已售: 4");
        assertShows("库存: 497");
        // Chooses the third channel in the picker; the sold count must switch to that channel's
        // figure.
        d.click("tv_ticket_channel").clickItem("rv_list", 2);
        assertEquals("售票窗口", ((TextView) d.find("tv_ticket_channel")).getText().toString());
        assertShows("已售: 1");
        assertFalse(d.texts().contains("已售: 4"));
    }

    @Test
    public void facePhotoResetAndItsChangeRecord() throws Exception {
        // A real 8 by 8 PNG is written so the camera path has a decodable photo to submit.
        File photo = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("museum.pickImage", photo.getAbsolutePath());
        logIn("staff").clickItem("rv_menu", 1);
        d.type("edt_id", "000000000000000000").click("tv_query");
        assertShows("未查询到");
        d.type("edt_id", "35020319900101123X").click("tv_query");
        assertShows("王小明");
        // Grants the upload widget's PERMISSIONS so the photo click below goes straight to
        // capture.
        org.robolectric.Shadows.shadowOf(d.app()).grantPermissions(com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget.PERMISSIONS);
        d.click("iv_head_close").click("iv_user_head"); // a new photo from the camera
        d.click("tv_submit");
        assertEquals("修改成功", d.latestToast());
        // The change shows in this month's records, and the name search filters
        d.click("tv_toolbar_right");
        assertOn(FaceChangeRecordActivity.class);
        // Names come back masked, with characters after the first shown as *.
        assertShows("王*明");
        assertShows("周*");
        // The waits after typing give the search time to refresh the list before the asserts.
        d.type("et_query_content", "王").waitFor(400);
        assertShows("王*明");
        assertFalse(d.texts().contains("周*"));
        // and last month's records, by the month picker
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        // The query is cleared first so the name filter does not hide last month's rows;
        // Calendar.MONTH counts from 0, hence the +1 for the picker's month field, and button1 is
        // the dialog's positive button.
        d.type("et_query_content", "").waitFor(400).click("tv_date")
                .type("year", "" + last.get(java.util.Calendar.YEAR)).type("month", "" + (last.get(java.util.Calendar.MONTH) + 1)).click("button1");
        assertShows("林*");
        assertFalse(d.texts().contains("王*明"));
    }

    @Test
    public void eachCheckMethodNeedsAPoint() {
        logIn("staff").clickItem("rv_menu", 3);
        // With no point chosen, each of the three methods is refused with a toast and the hub
        // stays open.
        for (String method : new String[]{"tv_valid_code", "tv_valid_id", "tv_valid_phone"}) {
            d.click(method);
            assertEquals("请选择核验点位", d.latestToast());
            assertOn(TicketCheckActivity.class);
        }
        d.click("rel_position");
        pick(1);
        // Item 1 of the point picker is this point.
        assertEquals("特展厅入口", ((TextView) d.find("tv_position")).getText().toString());
        d.click("tv_valid_id");
        assertOn(TicketValidActivity.class);
    }

    @Test
    public void scanVerifiesOnceThenRefusesTheUsedTicket() {
        checkHubAt(0);
        d.click("tv_valid_code");
        // The first click may only ask for the camera; if the hub is still showing, a second click
        // opens the scanner.
        if (d.current() instanceof TicketCheckActivity) d.click("tv_valid_code"); // after allowing the camera
        assertOn(QRCodeScanNewActivity.class);
        scan("TK-0001");
        // Splitting on the newline keeps only the ticket's name line, which is what is asserted.
        assertShows("澜屿博物馆常设展门票(成人票)\n核验成功".split("\n")[0]);
        d.click("btn_order_dialog_submit");
        scan("TK-0001");
        // The second scan of the same code gets the already-used toast.
        assertEquals("该票已核验，请勿重复使用", d.latestToast());
        scan("TK-0003"); // a special-exhibition ticket at the east gate
        assertEquals("该票不能在此点位核验", d.latestToast());
        scan("TK-0004"); // yesterday's
        assertEquals("门票已过期", d.latestToast());
    }

    @Test
    public void memberCardGoesThroughThePhotoCheck() {
        checkHubAt(0);
        d.click("tv_valid_code");
        if (d.current() instanceof TicketCheckActivity) d.click("tv_valid_code");
        // A MEMBER- code leads to a photo check that tv_submit confirms.
        scan("MEMBER-mc1");
        d.click("tv_submit"); // the photo matches the person
        assertShows("核验成功");
        d.click("btn_order_dialog_submit");
        scan("MEMBER-mc1");
        d.click("tv_submit");
        // A second check of the same card on the same day is refused.
        assertEquals("该会员卡今日已核验，请勿重复使用", d.latestToast());
        scan("MEMBER-mc3");
        assertEquals("会员卡已过期", d.latestToast());
    }

    @Test
    public void verifyByIdNumber() {
        checkHubAt(0);
        d.click("tv_valid_id");
        d.type("edt_id_phone", "350211199207083459").click("tv_query");
        assertEquals("请输入正确的身份证号", d.latestToast());
        // Differs from the rejected number only in its last character, which is enough to pass the
        // ID check.
        d.type("edt_id_phone", "350211199207083458").click("tv_query");
        assertShows("张伟");
        clickInItem("swipe_target", 0, "tv_valid");
        assertShows("核验成功");
        d.click("btn_order_dialog_submit");
        RecyclerView rv = (RecyclerView) d.find("swipe_target");
        // After the success dialog is dismissed, row 0's verify button is disabled.
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(d.app().getResources().getIdentifier("tv_valid", "id", d.app().getPackageName())).isEnabled());
    }

    @Test
    public void eachVerifySuccessShowsItsOwnTicket() {
        checkHubAt(0);
        d.click("tv_valid_phone");
        // The phone query lists all the orders for that number; row 1 is verified.
        d.type("edt_id_phone", "13912340003").click("tv_query");
        clickInItem("swipe_target", 1, "tv_valid"); // 张伟's second adult ticket
        assertShows("澜屿博物馆常设展门票(成人票)");
        d.click("btn_order_dialog_submit");
        d.type("edt_id_phone", "13912340001").click("tv_query");
        clickInItem("swipe_target", 1, "tv_valid"); // 王小宝's child ticket
        assertShows("澜屿博物馆常设展门票(儿童票)");
        // The dialog shows only the ticket just verified, with nothing left over from the previous
        // one.
        assertFalse(d.texts().contains("(成人票)"));
    }

    @Test
    public void recordsShowVerificationsAndTheirDetails() {
        checkHubAt(0);
        d.click("tv_valid_phone");
        d.type("edt_id_phone", "13912340005").click("tv_query");
        // Verifies row 0 to create the record the records screens must show; the dialog is left
        // open.
        clickInItem("swipe_target", 0, "tv_valid");
        // logIn closes the driver and starts over, so the records screen is reached from the menu,
        // index 4.
        logIn("staff").clickItem("rv_menu", 4);
        assertOn(ValidRecordActivity.class);
        d.click("tv_valid_ticket");
        assertShows("刘洋");
        // The newest ticket record, the one made above, is opened.
        d.clickItem("swipe_target", 0);
        assertOn(TicketOrderValidRecordDetailActivity.class);
        assertShows("手机号核验");
        assertShows("东门入口");
        // Back walks from the detail to the ticket list, then to the records hub.
        d.back();
        assertOn(TicketValidRecordActivity.class);
        d.back();
        assertOn(ValidRecordActivity.class);
        d.click("tv_valid_activity");
        assertShows("吴芳");
        // itemShowing returns the row index whose text contains the given name.
        d.clickItem("swipe_target", d.itemShowing("swipe_target", "吴芳")); // the member card test's records come first when it ran before
        assertOn(MemberCardValidRecordDetailActivity.class);
        // The member-card detail shows the card number.
        assertShows("MC880090");
    }

    @Test
    public void venuePickerSetsTheCurrentVenue() {
        logIn("staff").clickItem("rv_menu", 3);
        d.click("rel_venue_name");
        // Typing filters the venue list down to matching names.
        d.type("et_query_content", "美术").waitFor(400);
        assertShows("澜屿美术馆");
        assertFalse(d.texts().contains("澜屿科技馆"));
        d.clickItem("swipe_target", 0);
        assertOn(TicketCheckActivity.class);
        assertEquals("澜屿美术馆", ((TextView) d.find("tv_venue_name")).getText().toString());
        d.click("rel_position");
        pick(0);
        // After the venue change the point picker lists that venue's points, with its gate at item
        // 0.
        assertEquals("美术馆正门", ((TextView) d.find("tv_position")).getText().toString());
    }
}
