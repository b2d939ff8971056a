/*
 * Binds the views of MemberCardActivateDetailActivity to its fields and routes clicks on four
 * views into its onViewClicked. unbind reverses all of this. The one-argument constructor uses the
 * window's decor view as the source for every lookup. Each clickable view is also kept in a field
 * of this class, so unbind can detach its listener even after the activity's own fields are
 * cleared.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MemberCardActivateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberCardActivateDetailActivity target;

  private View tvActivateEntityMoreView;
  private View tvIdCardView;
  private View tvIdCardOtherView;
  private View btnSaveView;

  public MemberCardActivateDetailActivity_ViewBinding(MemberCardActivateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardActivateDetailActivity_ViewBinding(final MemberCardActivateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or has another view type, the lookup fails with an
    // exception that names the quoted field.
    target.tvEntity = Utils.findRequiredViewAsType(source, R.id.tv_activate_entity, "field 'tvEntity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activate_entity_more, "field 'tvEntityMore' and method 'onViewClicked'");
    target.tvEntityMore = Utils.castView(view, R.id.tv_activate_entity_more, "field 'tvEntityMore'", TextView.class);
    tvActivateEntityMoreView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBuyCard, edtName, edtId and el are bound only as fields and get no listener.
    target.tvBuyCard = Utils.findRequiredViewAsType(source, R.id.tv_buy_card, "field 'tvBuyCard'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdTypeName = Utils.findRequiredViewAsType(source, R.id.edt_id_type_name, "field 'edtIdTypeName'", EditText.class);
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard' and method 'onViewClicked'");
    target.tvIdCard = Utils.castView(view, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    tvIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_card_other, "field 'tvIdCardOther' and method 'onViewClicked'");
    target.tvIdCardOther = Utils.castView(view, R.id.tv_id_card_other, "field 'tvIdCardOther'", TextView.class);
    tvIdCardOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_save has no field in the activity, so its view is kept only here for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardActivateDetailActivity target = this.target;
    // unbind may run only once, and a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntity = null;
    target.tvEntityMore = null;
    target.tvBuyCard = null;
    target.edtCode = null;
    target.edtName = null;
    target.edtIdTypeName = null;
    target.edtId = null;
    target.el = null;
    target.tvIdCard = null;
    target.tvIdCardOther = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // their anonymous click handlers.
    tvActivateEntityMoreView.setOnClickListener(null);
    tvActivateEntityMoreView = null;
    tvIdCardView.setOnClickListener(null);
    tvIdCardView = null;
    tvIdCardOtherView.setOnClickListener(null);
    tvIdCardOtherView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
