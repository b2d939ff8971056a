/*
 * Binds the detail activity's annotated fields to views found under a source view and wires the
 * two action buttons to the activity's ViewClick. unbind reverses this: it nulls every field,
 * detaches the click listeners and drops the activity reference. A second unbind call throws
 * instead of repeating the work.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;

/**
 * Holds the activity and the two clickable views so unbind can undo exactly what the constructor
 * wired.
 */
public class MemberOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect that it already ran.
     */
    private MemberOrderDetailActivity target;

    /**
     * Kept separately from the activity fields because unbind clears those fields before removing
     * these listeners.
     */
    private View tvPayView;
    private View tvOperateView;

    public MemberOrderDetailActivity_ViewBinding(MemberOrderDetailActivity target) {
        // Without an explicit source, the lookup starts from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberOrderDetailActivity_ViewBinding(final MemberOrderDetailActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails with an error that includes the quoted field
        // description if the id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rvActivateCode = Utils.findRequiredViewAsType(source, R.id.rv_activate_code, "field 'rvActivateCode'", NonScrollRecyclerView.class);
        target.relActivateCode = Utils.findRequiredViewAsType(source, R.id.rel_activate_code, "field 'relActivateCode'", RelativeLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
        target.tvBuyCardNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_num, "field 'tvBuyCardNum'", TextView.class);
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        target.tvUserAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_user_account_no, "field 'tvUserAccountNo'", TextView.class);
        target.rvRefundItem = Utils.findRequiredViewAsType(source, R.id.rv_refund_item, "field 'rvRefundItem'", NonScrollRecyclerView.class);
        target.relRefundDetail = Utils.findRequiredViewAsType(source, R.id.rel_refund_detail, "field 'relRefundDetail'", RelativeLayout.class);
        target.relPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rel_payment_info, "field 'relPaymentInfo'", RelativeLayout.class);
        target.tvOrderPaymentNo = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_no, "field 'tvOrderPaymentNo'", TextView.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
        target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
        target.tvBuyPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_pay_amount, "field 'tvBuyPayAmount'", TextView.class);
        target.tvBuyPayDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_buy_pay_discount_amount, "field 'tvBuyPayDiscountAmount'", TextView.class);
        target.relRefundInfo = Utils.findRequiredViewAsType(source, R.id.rel_refund_info, "field 'relRefundInfo'", RelativeLayout.class);
        target.tvOrderRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_status, "field 'tvOrderRefundStatus'", TextView.class);
        target.tvOrderRefundType = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_type, "field 'tvOrderRefundType'", TextView.class);
        target.tvOrderRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_refund_amount, "field 'tvOrderRefundAmount'", TextView.class);
        target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);

        View view;
        // The description names both the field and the method, so a failure points to the click
        // binding as well.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'ViewClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        // ButterKnife's debouncing listener drops a click arriving while an earlier one is still
        // being dispatched, so a fast double tap calls ViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'ViewClick'");
        target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
        tvOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is read into a local so the field can be cleared before the view references
        // are released.
        MemberOrderDetailActivity target = this.target;
        if (target == null) {
            // Makes a second unbind fail loudly instead of dereferencing a cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvAmount = null;
        target.rvActivateCode = null;
        target.relActivateCode = null;
        target.tvOrderNo = null;
        target.tvOrderCreateTime = null;
        target.tvBuyCardNum = null;
        target.tvBuyType = null;
        target.tvUserAccountNo = null;
        target.rvRefundItem = null;
        target.relRefundDetail = null;
        target.relPaymentInfo = null;
        target.tvOrderPaymentNo = null;
        target.tvOrderPayTime = null;
        target.tvOrderPayType = null;
        target.tvBuyPayAmount = null;
        target.tvBuyPayDiscountAmount = null;
        target.relRefundInfo = null;
        target.tvOrderRefundStatus = null;
        target.tvOrderRefundType = null;
        target.tvOrderRefundAmount = null;
        target.linOperate = null;
        target.tvPay = null;
        target.tvOperate = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvOperateView.setOnClickListener(null);
        tvOperateView = null;
    }
}
