/*
 * Connects EntranceTodayFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching fragment field, and gives each of the eight clickable
 * views a listener that forwards to clickView. Each clickable view is also kept in a field of its
 * own, so unbind can later detach its listener. unbind clears every fragment field and listener,
 * and may run only once per binding.
 */
package com.lanvonia.xmstmemployee.core.dataReport.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;

public class EntranceTodayFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private EntranceTodayFragment target;

  /**
   * Kept only so unbind can remove the listener each view received; the fragment's own fields are
   * nulled separately.
   */
  private View todayDataClickView;
  private View ticketStatusClickView;
  private View venueNameClickView;
  private View dateClickView;
  private View todayClickView;
  private View yesterdayClickView;
  private View weekClickView;
  private View monthClickView;

  public EntranceTodayFragment_ViewBinding(final EntranceTodayFragment target, View source) {
    this.target = target;

    View view;
    // 点击事件
    view = Utils.findRequiredView(source, R.id.tv_today_data, "field 'tvTodayData' and method 'clickView'");
    // castView checks that the found view is a TextView and throws, naming the field, if it is
    // not.
    target.tvTodayData = Utils.castView(view, R.id.tv_today_data, "field 'tvTodayData'", TextView.class);
    todayDataClickView = view;
    // DebouncingOnClickListener ignores further clicks, on any view that uses it, until the main
    // thread has handled the first one, so a quick double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes its own view to the same clickView, which tells the views apart by
        // id.
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_ticket_status, "field 'tvTicketStatus' and method 'clickView'");
    target.tvTicketStatus = Utils.castView(view, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    ticketStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_venue_name, "field 'tvVenueName' and method 'clickView'");
    target.tvVenueName = Utils.castView(view, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
    venueNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'clickView'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    // Views with no click handler are looked up and cast in one step and keep no extra reference
    // here.
    target.layoutTicketCondition = Utils.findRequiredViewAsType(source, R.id.layout_ticket_condition, "field 'layoutTicketCondition'", LinearLayout.class);
    target.rvEntranceToday = Utils.findRequiredViewAsType(source, R.id.rv_entrance_today, "field 'rvEntranceToday'", NonScrollRecyclerView.class);

    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'clickView'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    todayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'clickView'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    yesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'clickView'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'clickView'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    target.rvTicketSales = Utils.findRequiredViewAsType(source, R.id.rv_ticket_overall_ticket_sales, "field 'rvTicketSales'", NonScrollRecyclerView.class);

    target.rvTicketSalesChanel = Utils.findRequiredViewAsType(source, R.id.rv_ticket_sale_channel, "field 'rvTicketSalesChanel'", NonScrollRecyclerView.class);
    target.tvChanelEmpty = Utils.findRequiredViewAsType(source, R.id.tv_chanel_empty, "field 'tvChanelEmpty'", TextView.class);

    // The count list and its empty-text view are bound together so the fragment can switch between
    // them, as it does for the channel pair above.
    target.rvTicketSalesNum = Utils.findRequiredViewAsType(source, R.id.rv_ticket_sale_num, "field 'rvTicketSalesNum'", NonScrollRecyclerView.class);
    target.tvTicketSalesNumEmpty = Utils.findRequiredViewAsType(source, R.id.tv_ticket_sale_num_empty, "field 'tvTicketSalesNumEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceTodayFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the views; any later call into
    // clickView or a show method would find these fields null.
    target.tvTodayData = null;
    target.tvTicketStatus = null;
    target.tvVenueName = null;
    target.tvDate = null;
    target.layoutTicketCondition = null;
    target.rvEntranceToday = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.rvTicketSales = null;
    target.rvTicketSalesChanel = null;
    target.tvChanelEmpty = null;
    target.rvTicketSalesNum = null;
    target.tvTicketSalesNumEmpty = null;

    // Listeners are removed from the saved views so those views no longer hold the anonymous
    // listeners, each of which references target.
    todayDataClickView.setOnClickListener(null);
    todayDataClickView = null;
    ticketStatusClickView.setOnClickListener(null);
    ticketStatusClickView = null;
    venueNameClickView.setOnClickListener(null);
    venueNameClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    todayClickView.setOnClickListener(null);
    todayClickView = null;
    yesterdayClickView.setOnClickListener(null);
    yesterdayClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
