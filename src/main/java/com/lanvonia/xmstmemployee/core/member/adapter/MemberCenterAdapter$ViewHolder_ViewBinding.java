/*
 * Binds each view field of the member-card ViewHolder to its view in the inflated item layout, and
 * later clears those fields. ButterKnife.bind finds this class by its name and runs the
 * constructor, which fills each field with Utils.findRequiredViewAsType. That call fails if an id
 * is missing or the view has a different type, and its message quotes the field name. unbind works
 * once: the target is cleared first, so a second call throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class MemberCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null means the bindings were already cleared.
   */
  private MemberCenterAdapter.ViewHolder target;

  public MemberCenterAdapter$ViewHolder_ViewBinding(MemberCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for one id and casts to the field's class. tv_card_entity_no
    // (card number text) and tv_member_card_entity (operation button) are separate views.
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel, "field 'relLayout'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCardEntityNo = Utils.findRequiredViewAsType(source, R.id.tv_card_entity_no, "field 'tvCardEntityNo'", TextView.class);
    target.tvDateLine = Utils.findRequiredViewAsType(source, R.id.tv_date_line, "field 'tvDateLine'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.linCardOperate = Utils.findRequiredViewAsType(source, R.id.lin_card_operate, "field 'linCardOperate'", LinearLayout.class);
    target.tvRecordQuery = Utils.findRequiredViewAsType(source, R.id.tv_member_record_query, "field 'tvRecordQuery'", TextView.class);
    target.tvTheatreOrder = Utils.findRequiredViewAsType(source, R.id.tv_member_theatre_order, "field 'tvTheatreOrder'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_member_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvRenewal = Utils.findRequiredViewAsType(source, R.id.tv_member_renewal, "field 'tvRenewal'", TextView.class);
    target.tvCardEntity = Utils.findRequiredViewAsType(source, R.id.tv_member_card_entity, "field 'tvCardEntity'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCenterAdapter.ViewHolder target = this.target;
    // Reads and clears target before touching fields, so any repeated unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item's view tree.
    target.relLayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvCardEntityNo = null;
    target.tvDateLine = null;
    target.btnBuy = null;
    target.linCardOperate = null;
    target.tvRecordQuery = null;
    target.tvTheatreOrder = null;
    target.tvQrCode = null;
    target.tvRenewal = null;
    target.tvCardEntity = null;
  }
}
