package com.lanvonia.xmstmemployee.core.member;

import android.content.Intent;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardBuyActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardRenewalActivity;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderMemberListActivity;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M3 buy and M4 renew a member card: the order is created and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardOrderTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void logIn() {
        UserInfo.getInstance().logOut();
        d = new AppDriver().launch().waitFor(1000);
        d.click("tv_login_type").type("et_phone", "admin").type("et_code", "123456").click("btn_login");
    }

    @After
    public void close() {
        d.close();
    }

    private AppDriver open(Class<?> screen) {
        return d.start(new Intent(d.app(), screen)).waitFor(300);
    }

    @Test
    public void buyingTwoCardsWithTheAccountChannelLeavesAnUnpaidOrder() {
        open(MemberCardBuyActivity.class);
        assertTrue(d.texts(), d.texts().contains("澜屿博物馆年卡"));
        d.click("tv_plus").click("tv_plus").clickItem("rv_pay_methods", 3).click("tv_pay_submit").waitFor(300);
        // the account channel reports success at once; the result screen asks the server, which says unpaid
        assertEquals(MemberOrderPayResultActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("重新支付"));
        open(OrderMemberListActivity.class);
        String list = d.texts();
        assertTrue(list, list.contains("澜屿博物馆年卡") && list.contains("待支付") && list.contains("数量：2") && list.contains("¥336.00"));
    }

    @Test
    public void renewingAHeldCardByAlipayEndsCancelledAndTheOrderStaysUnpaid() {
        d.start(new Intent(d.app(), MemberCardRenewalActivity.class).putExtra("memberCardId", "card1001")).waitFor(300);
        assertTrue(d.texts(), d.texts().contains("¥168.00") && d.texts().contains("澜屿博物馆年卡"));
        d.clickItem("rv_pay_methods", 1).click("tv_pay_submit").waitFor(500);
        // Alipay answers "cancelled by the user": the form stays, no result screen
        assertEquals(MemberCardRenewalActivity.class, d.current().getClass());
        open(OrderMemberListActivity.class);
        assertTrue(d.texts(), d.texts().contains("待支付") && d.texts().contains("数量：1"));
    }
}
