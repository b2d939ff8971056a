package com.lanvonia.xmstmemployee.core.member;

import android.content.Intent;
import android.widget.EditText;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardBuyActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardRenewalActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCenterActivity;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderMemberListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying and renewing a member card: the order is created and stays unpaid. */
public class MemberCardOrderTest extends LoggedInAsAdmin {

    private AppDriver open(Class<?> screen) {
        return d.start(new Intent(d.app(), screen)).waitFor(300);
    }

    @Test
    public void buyingTwoCardsWithTheAccountChannelLeavesAnUnpaidOrder() {
        open(MemberCardBuyActivity.class);
        until("澜屿博物馆年卡", "账户支付");
        d.click("tv_plus").click("tv_plus").clickItem("rv_pay_methods", 3).click("tv_pay_submit");
        // the account channel reports success at once; the result screen asks the server, which says unpaid
        for (int i = 0; i < 80 && !(d.current() instanceof MemberOrderPayResultActivity); i++) d.waitFor(100);
        until("返回首页", "重新支付");
        open(OrderMemberListActivity.class);
        until("澜屿博物馆年卡", "待支付", "数量：2", "¥336.00");
    }

    @Test
    public void renewingTheMemberCentresFirstCardByAlipayEndsCancelledAndTheOrderStaysUnpaid() {
        open(MemberCenterActivity.class).click("tv_member_renewal").waitFor(300); // on the first card shown
        assertEquals(MemberCardRenewalActivity.class, d.current().getClass());
        until("陈小雨", "¥168.00", "澜屿博物馆年卡", "支付宝");
        d.clickItem("rv_pay_methods", 1).click("tv_pay_submit").waitFor(1000);
        // Alipay answers "cancelled by the user": the form stays, no result screen
        assertEquals(MemberCardRenewalActivity.class, d.current().getClass());
        open(OrderMemberListActivity.class);
        until("待支付", "数量：1");
    }

    @Test
    public void aClearedCardCountCountsAsZeroSoPlusMakesItOne() {
        open(MemberCardBuyActivity.class);
        until("澜屿博物馆年卡");
        d.type("edt_num", "3").type("edt_num", "").click("tv_plus");
        assertEquals("1", ((EditText) d.find("edt_num")).getText().toString());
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
