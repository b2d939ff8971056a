/*
 * Exercises the frequent contacts screen and the coupon wallet as the admin from LoggedInAsAdmin.
 * Contacts are added, edited and deleted on screen, with names masked to their last character.
 * After the deletion the screen is reopened, so the check reflects the server and not just the
 * list in memory. The wallet test pages between coupon states and checks that tapping a coupon
 * finishes the wallet with RESULT_OK and the chosen CouponVo in its result intent.
 */
package com.lanvonia.xmstmemployee.core.ticket;

import android.content.Intent;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.contacts.view.ContactsActivity;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;
import com.lanvonia.xmstmemployee.core.coupon.view.CouponPackageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Frequent contacts and the coupon wallet, for the logged-in staff member. */
public class ContactsAndCouponsTest extends LoggedInAsAdmin {

    private AppDriver contacts() {
        // Returns the driver so that calls can chain.
        return d.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
    }

    @Test
    public void aVisitorIsAddedEditedAndDeleted() {
        contacts();
        assertTrue(d.texts(), d.texts().contains("*明") && d.texts().contains("*芳"));
        assertFalse(d.texts().contains("*强"));
        // The new contact lands at row 2 after the two existing ones, and the edit and delete taps
        // rely on that position.
        d.click("lin_add").type("edt_name", "陈静").type("edt_id", "110101200001011111").click("btn_save");
        assertTrue(d.texts(), d.texts().contains("*静"));
        d.clickIn("swipe_target", 2, "tv_edit");
        assertEquals("陈静", ((android.widget.EditText) d.find("edt_name")).getText().toString());
        d.type("edt_name", "陈晨").click("btn_save");
        assertTrue(d.texts(), d.texts().contains("*晨") && !d.texts().contains("*静"));
        d.clickIn("swipe_target", 2, "tv_delete");
        assertTrue(d.texts(), d.texts().contains("是否删除联系人*晨?"));
        d.click("btn_order_dialog_submit");
        assertFalse(d.texts(), d.texts().contains("*晨"));
        d.close();
        contacts();
        assertFalse(d.texts(), d.texts().contains("*晨"));
    }

    @Test
    public void theServerRefusesABadOrRepeatedIdentityNumber() {
        contacts();
        // Each refusal is a server toast, tried in order: a bad format, then a number an existing
        // contact already has.
        d.click("lin_add").type("edt_name", "某人").type("edt_id", "12345").click("btn_save");
        assertEquals("身份证号码格式不正确", d.latestToast());
        d.click("lin_add").type("edt_name", "某人").type("edt_id", "110101199003071234").click("btn_save");
        assertEquals("该证件号码的联系人已存在", d.latestToast());
        d.click("lin_add").type("edt_name", "").type("edt_id", "110101199003071234").click("btn_save");
        // The empty name is reported even though the number is a duplicate, so the name is checked
        // first.
        assertEquals("请输入身份证姓名", d.latestToast());
    }

    @Test
    public void theWalletListsCouponsByStateAndATappedOneIsReturned() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), CouponPackageActivity.class));
        String unused = d.texts();
        assertTrue(unused, unused.contains("满50减10元券") && unused.contains("星空剧场5元券"));
        assertFalse(unused, unused.contains("开馆纪念券") || unused.contains("员工家属券"));
        // Page 2 of vp_card_status_page holds coupons in another state, which the first page
        // hides.
        d.swipe("vp_card_status_page", 2);
        assertTrue(d.texts(), d.texts().contains("国庆特惠券"));
        android.app.Activity wallet = d.swipe("vp_card_status_page", 0).current();
        d.clickItem("swipe_target", 1);
        // Tapping a coupon finishes the wallet rather than opening anything, and hands the coupon
        // back through the result intent.
        assertTrue(wallet.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("星空剧场5元券", ((CouponVo) shadowOf(wallet).getResultIntent().getSerializableExtra("CouponVo")).couponName);
    }
}
