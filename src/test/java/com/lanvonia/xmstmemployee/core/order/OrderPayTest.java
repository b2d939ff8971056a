/*
 * Checks member-card and ticket orders, pay results and pay channels through the inherited
 * driver's screens. It also checks the server's refund and cancel rules by calling
 * MemberCardRepository directly. The server answers on its own threads, so most steps poll: until
 * waits for texts, openMemberOrder waits for an id to be listed, and count loops wait for an
 * adapter size. The first test cancels mo2 and refunds one card of mo1, and later checks reopen
 * the list to read the server's state.
 */
package com.lanvonia.xmstmemployee.core.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardBuyActivity;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderMemberAdapter;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderDetailActivity;
import com.lanvonia.xmstmemployee.core.order.view.MemberOrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderMemberListActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderPayActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.order.view.OrderTicketListActivity;
import com.lanvonia.xmstmemployee.core.order.view.TicketOrderDetailActivity;
import com.lanvonia.xmstmemployee.core.qrcode.QrCodeActivity;
import com.zalroria.luqiaomodule.api.RetrofitException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Orders against the stand-in: member and ticket orders, pay results, pay channels, submit order. */
public class OrderPayTest extends LoggedInAsAdmin {

    private AppDriver open(Class<?> screen) {
        // The 300 ms wait lets the screen send its first request before the caller inspects it.
        return d.start(new Intent(d.app(), screen)).waitFor(300);
    }

    private int listed() {
        return ((RecyclerView) d.find("swipe_target")).getAdapter().getItemCount();
    }

    private void tab(int n) {
        // Switches the list's tab and lets its reload start. What each index holds differs between
        // the member and ticket lists.
        d.clickItem("tb_line", n).waitFor(300);
    }

    /** Opens the member order with that id from the list shown. */
    private void openMemberOrder(String id) {
        RecyclerView list = (RecyclerView) d.find("swipe_target");
        // Polls up to 80 times, about eight seconds, re-reading the adapter each round because the
        // list may not be filled yet. Matching by id rather than position makes the lookup
        // independent of sort order. If the id never appears, fail reports the screen text.
        for (int round = 0; round < 80; round++) {
            OrderMemberAdapter adapter = (OrderMemberAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (id.equals(adapter.getItem(i).id)) {
                    d.clickItem("swipe_target", i).waitFor(300);
                    return;
                }
            }
            d.waitFor(100);
        }
        fail("order " + id + " not listed: " + d.texts());
    }

    @Test
    public void memberOrdersCancelAnUnpaidOneAndRefundACardOfAPaidOne() {
        open(OrderMemberListActivity.class);
        openMemberOrder("mo2");
        until("待支付", "M20261205140000002");
        d.click("tv_pay");
        // On an unpaid order, tv_pay leads to cancellation, as the reopened order's status shows.
        // The loop waits until the detail screen has gone.
        for (int i = 0; i < 80 && d.current() instanceof MemberOrderDetailActivity; i++) d.waitFor(100);
        open(OrderMemberListActivity.class);
        openMemberOrder("mo2");
        until("已取消", "M20261205140000002");

        open(OrderMemberListActivity.class);
        tab(1);
        openMemberOrder("mo1");
        until("申请退款");
        // The first tv_operate opens the refund dialog, tv_plus raises the count to one, and the
        // second tv_operate submits the refund.
        d.click("tv_operate").click("tv_plus").click("tv_operate");
        until("退款申请已提交", "我知道了");
        d.click("btn_order_dialog_submit");
        until("¥168.00"); // the refund of one card, in yuan
        // the refunded tab now holds the order as well as the seeded refunded one
        open(OrderMemberListActivity.class);
        tab(2);
        until("澜屿博物馆年卡", "澜屿博物馆季卡");
    }

    @Test
    public void refundDialogWithAClearedCountAsksForACountAndStaysOpen() {
        open(OrderMemberListActivity.class);
        tab(1);
        openMemberOrder("mo1");
        until("申请退款");
        // one card chosen, then the field cleared: the field's (empty) count is what counts
        d.click("tv_operate").click("tv_plus").type("edt_num", "").click("tv_operate");
        // The emptied field overrides the count chosen with plus: the toast asks for a count, the
        // field stays empty and no confirmation appears.
        assertEquals("请选择退款数量", d.latestToast());
        assertEquals("", ((android.widget.EditText) d.find("edt_num")).getText().toString());
        assertFalse(d.texts(), shows("退款申请已提交"));
    }

    @Test
    public void refundAndCancelRulesOfTheServerReachTheApp() {
        // mo1 is asked to refund 3 cards, more than it has left, and mo3 has already been
        // refunded, so both refunds are refused. Cancelling mo1 is refused because it is not
        // unpaid.
        HashMap<String, Object> refund = new HashMap<>();
        refund.put("orderId", "mo1");
        refund.put("quantity", 3);
        assertRefused("可退会员卡数量不足", MemberCardRepository.getInstance().refund(refund));
        HashMap<String, Object> refunded = new HashMap<>();
        refunded.put("orderId", "mo3");
        refunded.put("quantity", 1);
        assertRefused("订单当前状态不能退款", MemberCardRepository.getInstance().refund(refunded));
        assertRefused("只有待支付的订单可以取消", MemberCardRepository.getInstance().cancel("mo1"));
    }

    private void assertRefused(String message, Observable<Object> call) {
        // A one-element array lets the lambdas record the outcome. null means no answer yet, "not
        // refused" marks an unexpected success, and an error yields its errorMsg. The wait lasts
        // up to 40 steps of 100 ms, and startsWith lets the server add text after the expected
        // message.
        String[] error = {null};
        call.subscribe(ok -> error[0] = "not refused", e -> error[0] = ((RetrofitException) e).errorMsg);
        for (int i = 0; i < 40 && error[0] == null; i++) {
            d.waitFor(100);
        }
        assertTrue(error[0], error[0] != null && error[0].startsWith(message));
    }

    @Test
    public void ticketOrdersListByTabAndShowTheirTickets() {
        open(OrderTicketListActivity.class);
        // all three orders; then the unpaid one; then the one whose tickets are out (the tab names are on screen too)
        for (int i = 0; i < 80 && listed() != 3; i++) d.waitFor(100);
        assertEquals(3, listed());
        tab(1);
        for (int i = 0; i < 80 && listed() != 1; i++) d.waitFor(100);
        until("购票数量：1", "¥30.00");
        tab(2);
        until("购票数量：2", "¥60.00");
        d.clickItem("swipe_target", 0);
        assertEquals(TicketOrderDetailActivity.class, d.current().getClass());
        until("王一鸣", "未检票", "已检票", "T2026121008001001");
    }

    @Test
    public void ticketOrdersOpenedOnTheUnpaidTabListAllOrdersOnTheAllTab() {
        // State extra 1 opens the list on its unpaid tab, so only one order is listed. Tab 0 must
        // then reload all three orders rather than keep the filtered list.
        d.start(new Intent(d.app(), OrderTicketListActivity.class).putExtra("state", 1)).waitFor(300);
        for (int i = 0; i < 80 && listed() != 1; i++) d.waitFor(100);
        assertEquals(1, listed());
        tab(0);
        for (int i = 0; i < 80 && listed() != 3; i++) d.waitFor(100);
        assertEquals(3, listed());
    }

    @Test
    public void payResultChecksTheOrderAndAPaidOneLeadsToTheEntryCodes() {
        // The result screen for to2 offers going home and paying again. For paid mo1, the member
        // result offers entry and the order list.
        d.start(new Intent(d.app(), OrderPayResultActivity.class).putExtra("orderId", "to2"));
        until("返回首页", "重新支付");
        d.start(new Intent(d.app(), MemberOrderPayResultActivity.class).putExtra("orderId", "mo1"));
        until("前往入馆", "查看订单");
        // On a paid member result, tv_back_home leads to the entry codes screen rather than home,
        // and tv_operate leads to the member-card order list.
        d.click("tv_back_home");
        assertEquals(QrCodeActivity.class, d.current().getClass());
        // a paid member-card order's 查看订单 leads to the member-card orders
        d.start(new Intent(d.app(), MemberOrderPayResultActivity.class).putExtra("orderId", "mo1"));
        until("查看订单");
        d.click("tv_operate");
        assertEquals(OrderMemberListActivity.class, d.current().getClass());
    }

    @Test
    public void payChannelsRememberTheChoiceAndUnionPayEndsCancelled() {
        open(MemberCardBuyActivity.class);
        until("云闪付");
        // Choosing channel row 2 and submitting ends with the payment-cancelled toast, while the
        // buy screen stays open.
        d.click("tv_plus").clickItem("rv_pay_methods", 2).click("tv_pay_submit");
        for (int i = 0; i < 80 && d.latestToast() == null; i++) d.waitFor(100);
        assertEquals("你已取消了本次订单的支付！", d.latestToast());
        assertEquals(MemberCardBuyActivity.class, d.current().getClass());
        d.back();
        // Resetting the toasts makes latestToast null again, so the second wait cannot pass on the
        // first toast.
        ShadowToast.reset();
        open(MemberCardBuyActivity.class);
        until("云闪付");
        // no tap on a channel this time: the last one is preselected
        d.click("tv_plus").click("tv_pay_submit");
        for (int i = 0; i < 80 && d.latestToast() == null; i++) d.waitFor(100);
        assertEquals("你已取消了本次订单的支付！", d.latestToast());
    }

    @Test
    public void submitOrderScreenStartsWithAnEmptyList() {
        open(OrderPayActivity.class);
        assertTrue(d.texts(), d.texts().contains("提交订单"));
        // Opened with no extras, the submit screen's order list has no items.
        assertEquals(0, ((RecyclerView) d.find("rv_order_pay")).getAdapter().getItemCount());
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
