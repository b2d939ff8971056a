/*
 * Walks the ticket purchase from TicketListActivity through TicketOrderActivity and
 * TicketOrderSubmitActivity to OrderPayResultActivity, with d and the admin login inherited from
 * LoggedInAsAdmin. bookAdults does the common steps and leaves the test on the confirmation
 * screen. The tests then check that visitor rows, counts, amounts and coupons stay in step, and
 * what the server or the booking form refuses. Visit days are counted from today and skip Mondays,
 * so the rv_time position that gets clicked is never a Monday.
 */
package com.lanvonia.xmstmemployee.core.ticket;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.LoggedInAsAdmin;
import com.lanvonia.xmstmemployee.core.order.view.OrderPayResultActivity;
import com.lanvonia.xmstmemployee.core.ticket.view.TicketListActivity;
import com.lanvonia.xmstmemployee.core.ticket.view.TicketOrderActivity;
import com.lanvonia.xmstmemployee.core.ticket.view.TicketOrderSubmitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying tickets: catalogue → booking form with named visitors → confirmation → order. */
public class BuyTicketsTest extends LoggedInAsAdmin {

    /** From the catalogue: N adult tickets for the next open day, the first `visitors` frequent contacts, to the confirmation screen. */
    private void bookAdults(int tickets, int visitors) {
        d.start(new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class));
        assertTrue(d.texts(), d.texts().contains("科技馆常设展门票") && d.texts().contains("成人票"));
        for (int i = 0; i < tickets; i++) d.click("tv_plus");
        // Each adult ticket costs 30, so 2 taps must show ¥60.
        assertTrue(d.texts(), d.texts().contains("¥" + 30 * tickets));
        d.click("tv_pay_submit");
        assertEquals(TicketOrderActivity.class, d.current().getClass());
        // The booking form asks for one visitor per ticket.
        assertTrue(d.texts(), d.texts().contains("需填" + tickets + "位"));
        Calendar visit = Calendar.getInstance();
        // day counts the days from today to the first later day that isn't a Monday, and that
        // count is the rv_time position clicked below; on a Sunday, tomorrow is a Monday, so day
        // ends at 2.
        int day = 0;
        do {
            visit.add(Calendar.DATE, 1);
            day++;
        } while (visit.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY); // closed
        d.clickItem("rv_time", day);
        // Picks the first visitors contacts; picking fewer than tickets leaves tickets without a
        // visitor, as the refusal test needs.
        for (int i = 0; i < visitors; i++) d.clickItem("rv_common_contacts", i);
        d.click("tv_pay_submit");
        assertEquals(TicketOrderSubmitActivity.class, d.current().getClass());
        // The confirmation must show that same computed day in yyyy-MM-dd form.
        assertTrue(d.texts(), d.texts().contains(new SimpleDateFormat("yyyy-MM-dd").format(visit.getTime())));
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    @Test
    public void twoAdultTicketsForTwoVisitorsAreOrdered() {
        bookAdults(2, 2);
        String order = d.texts();
        // Names and identity numbers are shown masked.
        assertTrue(order, order.contains("*明 110***********1234") && order.contains("*芳 110***********4321") && order.contains("138****0001"));
        assertEquals("2", text("tv_ticket_num"));
        assertEquals("¥60", text("tv_pay_amount"));
        // back to the booking form, one ticket fewer, and confirmed again: the list, count and amount follow
        d.back().click("tv_reduce").click("tv_pay_submit");
        // One ticket fewer drops the second visitor row, so rv_order holds 1 item.
        assertEquals(1, ((RecyclerView) d.find("rv_order")).getAdapter().getItemCount());
        assertEquals("1", text("tv_ticket_num"));
        assertEquals("¥30", text("tv_pay_amount"));
        // tv_coupon opens the wallet, and tapping its first card returns that coupon to the
        // confirmation screen.
        d.click("tv_coupon").clickItem("swipe_target", 0);
        assertEquals(TicketOrderSubmitActivity.class, d.current().getClass());
        assertEquals("满50减10元券", text("tv_coupon"));
        d.click("tv_pay_submit");
        // the order is made: the confirmation, booking form and catalogue have all closed (event 401)
        for (Class<?> c : new Class<?>[]{TicketListActivity.class, TicketOrderActivity.class, TicketOrderSubmitActivity.class}) {
            // isInstance also catches subclasses of these screens.
            assertTrue(d.current().getClass().getName(), !c.isInstance(d.current()));
        }
        // the pay result finds the order, unpaid (the payment stand-ins never pay)
        for (int i = 0; i < 80 && !d.texts().contains("重新支付"); i++) d.waitFor(100);
        assertEquals(OrderPayResultActivity.class, d.current().getClass());
        assertTrue(d.texts(), d.texts().contains("重新支付"));
    }

    @Test
    public void theServerRefusesATicketWithoutAVisitor() {
        // Two tickets with one visitor still reach the confirmation, and there the server refuses
        // the order with a toast and the screen stays open.
        bookAdults(2, 1);
        d.click("tv_pay_submit");
        assertEquals("请为每张门票选择游客", d.latestToast());
        assertEquals(TicketOrderSubmitActivity.class, d.current().getClass());
    }

    @Test
    public void theRepertoirePickerListsEachRepertoireOnceAfterAVisitDayIsPicked() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class));
        d.clickIn("swipe_target", 1, "tv_plus").click("tv_pay_submit");
        assertEquals(TicketOrderActivity.class, d.current().getClass());
        boolean closedTomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY; // Mondays are closed
        // tv_ticket_theater_title opens the repertoire picker, and a count of 1 means no
        // repertoire is listed twice.
        d.clickItem("rv_time", closedTomorrow ? 2 : 1).click("tv_ticket_theater_title");
        assertEquals(d.texts(), 1, ((ListView) d.find("select_dialog_listview")).getCount());
    }

    @Test
    public void aCountTypedAboveFiveOnTheBookingFormIsSetBackToFive() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class));
        d.clickIn("swipe_target", 0, "tv_plus").click("tv_pay_submit");
        assertEquals(TicketOrderActivity.class, d.current().getClass());
        // Typing 9 is clamped to 5 as the text changes.
        d.type("edt_num", "9");
        assertEquals("5", text("edt_num"));
    }

    @Test
    public void aClearedTicketCountCountsAsZeroForThePlusButton() {
        d.start(new Intent(RuntimeEnvironment.getApplication(), TicketListActivity.class));
        // An empty count is read as 0, so one tap on plus gives 1 ticket and ¥30.
        d.type("edt_num", "").click("tv_plus");
        assertEquals("1", text("edt_num"));
        assertTrue(d.texts(), d.texts().contains("¥30"));
    }
}
