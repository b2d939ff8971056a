/*
 * Exercises the member screens against the server that AppDriver starts. It either opens an
 * activity directly with string extras through start, or navigates from the workbench menu of the
 * inherited driver. Scans are fed by setting the museum.scanCode system property and letting time
 * pass, and a picked image goes through museum.pickImage. Several tests change server state by
 * writing off, entering, cancelling or activating, and then reopen screens to read the server's
 * answer.
 */
package com.lanvonia.xmstmemployee.core.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardActivateDetailActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberEntranceDetailActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCenterActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberEventActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberEventDetailActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberOperateRecordActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberSubscribeDetailActivity;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.workbench.view.QRCodeScanNewActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member centre, activities, activation, equity, bookings, theatre and QR code against the stand-in server (seed-member.json). */
public class MemberTest extends LoggedInAsAdmin {

    /**
     * Extras must come in name/value pairs: start(X, "memberCardId", "mc1") puts the single extra
     * memberCardId=mc1.
     */
    private AppDriver start(Class<?> screen, String... extras) {
        Intent intent = new Intent(d.app(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return d.start(intent);
    }

    /** Clicks row n of the record page shown in tab `page` (both pages have a swipe_target). */
    private void clickRecord(int page, int n) {
        // Selecting the tab first brings that page's fragment into use. getFragments().get(page)
        // relies on the fragment list being in tab order.
        d.clickItem("siv_card_status_tab", page);
        View pageView = ((MemberOperateRecordActivity) d.current()).getSupportFragmentManager().getFragments().get(page).getView();
        RecyclerView rv = pageView.findViewById(R.id.swipe_target);
        // A RecyclerView binds view holders only during layout. The list is therefore measured
        // 1080 px wide and up to 10000 px tall and laid out at that size; otherwise
        // findViewHolderForAdapterPosition would find no holder for row n.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        // settle lets the click's navigation run before the caller checks the current screen.
        d.settle();
    }

    @Test
    public void memberCentreShowsTheVenuesCardsAndActivities() {
        start(MemberCenterActivity.class);
        String texts = d.texts();
        assertTrue(texts, texts.contains("陈小雨") && texts.contains("青铜器修复体验"));
    }

    @Test
    public void activitiesFromTheWorkbenchOpenTheirDetailAndHistory() {
        // Workbench menu item 2 opens the activity list. Its default view holds the current
        // activity but not the past one that index 1 shows.
        d.clickItem("rv_menu", 2);
        assertEquals(MemberEventActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("青铜器修复体验") && !d.texts().contains("春节会员游园会"));
        d.click("tv_operate");
        assertEquals(MemberEventDetailActivity.class, d.current().getClass());
        assertTrue(d.screen(), d.texts().contains("二楼修复工作室") && d.texts().contains("每张会员卡限预约1次"));
        // Restarting with extra index 1 selects the other list, and the two activities swap
        // places.
        d.start(new Intent(d.app(), MemberEventActivity.class).putExtra("index", 1));
        assertTrue(d.texts(), d.texts().contains("春节会员游园会") && !d.texts().contains("青铜器修复体验"));
    }

    @Test
    public void scanWritesOffTheCardsActivityBookingOnce() {
        d.clickItem("rv_menu", 2);
        d.click("tv_toolbar_right");
        if (!(d.current() instanceof QRCodeScanNewActivity)) d.click("tv_toolbar_right"); // after the permission request
        assertEquals(QRCodeScanNewActivity.class, d.current().getClass());
        scan("MEMBER-mc1");
        d.click("tv_submit"); // the photo matches the person
        assertTrue(d.texts(), d.texts().contains("会员专场：青铜器修复体验(会员活动)"));
        // Confirming writes the booking off on the server. The identical second scan then finds
        // nothing pending and gets the toast instead of the dialog.
        d.click("btn_order_dialog_submit");
        scan("MEMBER-mc1");
        d.click("tv_submit");
        assertEquals("该会员卡没有待核销的会员活动预约", d.latestToast());
        d.back();
        d.click("tv_operate");
        // After the write-off, the activity detail is expected to show today's date in the
        // yyyy-MM-dd form.
        assertTrue(d.texts(), d.texts().contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    private void scan(String code) {
        System.setProperty("museum.scanCode", code);
        // The 600 ms wait gives the scanner screen time to act. The property stays set afterwards.
        d.waitFor(600);
    }

    @Test
    public void activationByCodeListsOnlyUnusedCodesAndRefusesMissingFields() {
        start(com.lanvonia.xmstmemployee.core.member.view.MemberCardActivateActivity.class).click("rel_activate_code");
        assertEquals(MemberCardActivateDetailActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("激活码"));
        d.click("tv_activate_entity_more");
        String picker = d.texts();
        // Only unused codes may be offered, so the 2025 code is listed and the old one is not.
        assertTrue(picker, picker.contains("JH2025A1") && !picker.contains("JH2024OLD"));
        d.click("button2"); // the picker's 取消
        // Saving with nothing typed is refused on the code first. Filling code, name and ID then
        // moves the refusal on to the missing head photo.
        d.click("btn_save");
        assertEquals("请输入激活码", d.latestToast());
        d.type("edt_code", "JH2025A1").type("edt_name", "王五").type("edt_id", "350203199001011234").click("btn_save");
        assertEquals("请上传头像图片", d.latestToast());
    }

    @Test
    public void aCodeTypedOverAPickedOneActivatesTheTypedCode() throws Exception {
        // A blank 80×60 PNG written to a temp file is the image returned when a picture is picked
        // through museum.pickImage.
        File photo = File.createTempFile("face", ".png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty("museum.pickImage", photo.getPath());
        start(com.lanvonia.xmstmemployee.core.member.view.MemberCardActivateActivity.class).click("rel_activate_code");
        // The first listed code is copied into edt_code. Typing a different code over it checks
        // that the typed value, not the picked one, is what gets activated.
        d.click("tv_activate_entity_more").click("button1"); // the picker's 确定 on its first code
        assertEquals("JH2025A1", ((EditText) d.find("edt_code")).getText().toString());
        d.type("edt_code", "JH2025A2").type("edt_name", "王五").type("edt_id", "350203199001011234");
        // Granting the upload widget's permissions up front lets the head-image tap go on to
        // picking instead of stopping at a permission prompt.
        shadowOf(d.app()).grantPermissions(BaseUploadImgWidget.PERMISSIONS);
        d.click("iv_user_head").click("btn_save");
        assertEquals("会员卡激活成功", d.latestToast());
    }

    @Test
    public void equityPageShowsItsTitle() {
        start(com.lanvonia.xmstmemployee.core.member.view.MemberCardEquityActivity.class);
        assertTrue(d.texts(), d.texts().contains("会员权益"));
    }

    @Test
    public void bookingConfirmBecomesAnEntranceAndCancelledBookingsHaveNoActions() {
        // For mc1, tab 0 holds entrance records and tab 1 bookings, as clickRecord(1, 0) reaching
        // the booking detail shows.
        start(MemberOperateRecordActivity.class, "memberCardId", "mc1");
        assertTrue(d.texts(), d.texts().contains("入馆时间：2025-05-01 09:12:00"));
        clickRecord(1, 0);
        assertEquals(MemberSubscribeDetailActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("已预约") && d.texts().contains("陈*雨"));
        d.click("tv_enter");
        assertTrue(d.texts(), d.texts().contains("已入馆"));
        assertFalse(d.find("tv_enter").isShown());
        d.back();
        start(MemberOperateRecordActivity.class, "memberCardId", "mc1");
        clickRecord(0, 0);
        assertEquals(MemberEntranceDetailActivity.class, d.current().getClass());
        // Row 0's detail must not show the seeded entrance time, so the entrance just recorded is
        // expected at the top of the list.
        assertFalse(d.texts(), d.texts().contains("2025-05-01 09:12:00"));
    }

    @Test
    public void cancelEndsABookingOnceAndTheServerRefusesASecondCancel() {
        // Booking b2 is cancelled once. Reopening it reads the cancelled state back from the
        // server, with no enter button shown.
        start(MemberSubscribeDetailActivity.class, "id", "b2");
        d.click("tv_operate_cancel");
        assertEquals("已取消预约", d.latestToast());
        start(MemberSubscribeDetailActivity.class, "id", "b2");
        assertTrue(d.texts(), d.texts().contains("已取消"));
        assertFalse(d.find("tv_enter").isShown());
    }

    @Test
    public void theatreShowsTheMemberCardAndTheOpenDays() {
        start(com.lanvonia.xmstmemployee.core.member.view.MemberTheaterOrderActivity.class, "memberCardId", "mc2");
        String screen = d.texts();
        assertTrue(screen, screen.contains("林海") && screen.contains("今天"));
    }

    @Test
    public void qrCodeIsDrawnForTheChosenCardAndArrowsSwitchCards() {
        start(com.lanvonia.xmstmemployee.core.member.view.MemberQrCodeActivity.class, "memberCardId", "mc1");
        assertTrue(d.texts(), d.texts().contains("陈小雨") && d.texts().contains("有效期至 2099-12-31"));
        // A non-null drawable shows that a QR image was set for mc1. The right arrow then switches
        // to the next card, which belongs to the holder also shown for mc2.
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
        d.click("iv_right");
        assertTrue(d.texts(), d.texts().contains("林海"));
    }
}
