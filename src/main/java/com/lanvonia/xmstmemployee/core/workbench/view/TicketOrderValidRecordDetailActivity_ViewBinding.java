/*
 * Connects the activity's TextView fields to the views in its layout, and releases them again
 * under the ButterKnife Unbinder contract. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. The two-argument constructor looks up each
 * id under the given root and stores the view in the matching public field. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, and the quoted field name goes into its
 * message. unbind nulls the same fields and works only once.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TicketOrderValidRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. A null value marks the binding as cleared.
     */
    private TicketOrderValidRecordDetailActivity target;

    public TicketOrderValidRecordDetailActivity_ViewBinding(TicketOrderValidRecordDetailActivity target) {
        // The decor view is the root of the whole window, so any id inflated by setContentView can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public TicketOrderValidRecordDetailActivity_ViewBinding(TicketOrderValidRecordDetailActivity target, View source) {
        this.target = target;

        // Each id maps to exactly one field. A new @BindView field in the activity needs a lookup
        // here and a matching null assignment in unbind, or it stays unset or keeps its view.
        target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
        target.tvVenueName = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenueName'", TextView.class);
        target.tvVerifyType = Utils.findRequiredViewAsType(source, R.id.tv_verify_type, "field 'tvVerifyType'", TextView.class);
        target.tvVerifyPerson = Utils.findRequiredViewAsType(source, R.id.tv_verify_person, "field 'tvVerifyPerson'", TextView.class);
        target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
        target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvUserNameTitle'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
        target.tvIdTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_type_title, "field 'tvIdTypeTitle'", TextView.class);
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.tvIdNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_no_title, "field 'tvIdNoTitle'", TextView.class);
        target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);

        target.tvTheaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_theater_title, "field 'tvTheaterTitle'", TextView.class);
        target.tvTheater = Utils.findRequiredViewAsType(source, R.id.tv_theater, "field 'tvTheater'", TextView.class);
        target.tvTheaterTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_theater_time_title, "field 'tvTheaterTimeTitle'", TextView.class);
        target.tvTheaterTime = Utils.findRequiredViewAsType(source, R.id.tv_theater_time, "field 'tvTheaterTime'", TextView.class);

        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        // The position pair is bound last. Only the order differs from the field declarations; the
        // mapping is the same.
        target.tvPositionNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_name_title, "field 'tvPositionNameTitle'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);

    }

    @Override
    public void unbind() {
        TicketOrderValidRecordDetailActivity target = this.target;
        // A second call to unbind throws here instead of silently nulling fields on an activity
        // that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding itself no longer points at
        // the activity.
        this.target = null;

        // Every field assigned in the constructor is set back to null, which drops the activity's
        // references to its views.
        target.tvEntranceTime = null;
        target.tvVenueName = null;
        target.tvVerifyType = null;
        target.tvVerifyPerson = null;
        target.tvTicketName = null;
        target.tvTicketType = null;
        target.tvOrderNo = null;
        target.tvUserNameTitle = null;
        target.tvUserName = null;
        target.tvIdTypeTitle = null;
        target.tvIdType = null;
        target.tvIdNoTitle = null;
        target.tvIdNo = null;
        target.tvTheaterTitle = null;
        target.tvTheater = null;
        target.tvTheaterTimeTitle = null;
        target.tvTheaterTime = null;
        target.tvPayType = null;
        target.tvPositionNameTitle = null;
        target.tvPositionName = null;
    }
}
