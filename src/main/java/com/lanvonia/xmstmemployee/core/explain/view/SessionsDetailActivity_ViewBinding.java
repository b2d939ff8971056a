/*
 * The activity-only constructor searches the window's decor view, so it must run after the content
 * view is set; the two-argument form accepts any root. Lookups run in order and stop at the first
 * missing or mistyped view. The operate view is stored in view2131297414 as well as in tv_operate.
 * unbind() nulls tv_operate on the activity but still needs that view to detach its listener.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the session detail views and routes operate-button clicks to SessionsDetailActivity.click.
 */
public class SessionsDetailActivity_ViewBinding implements Unbinder {
  private SessionsDetailActivity target;

  private View view2131297414;

  public SessionsDetailActivity_ViewBinding(SessionsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SessionsDetailActivity_ViewBinding(final SessionsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_explain_area = Utils.findRequiredViewAsType(source, R.id.tv_explain_area, "field 'tv_explain_area'", TextView.class);
    target.tv_explain_start_time = Utils.findRequiredViewAsType(source, R.id.tv_explain_start_time, "field 'tv_explain_start_time'", TextView.class);
    // The layout must hold a FolderTextView at tv_content, so the content shows as two clickable,
    // ellipsized lines.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", FolderTextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.tv_explain_status = Utils.findRequiredViewAsType(source, R.id.tv_explain_status, "field 'tv_explain_status'", TextView.class);
    target.rl_operate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'rl_operate'", RelativeLayout.class);
    // The view is found once and then cast, because the same view is both a field and the click
    // source. The message names both uses, so a missing id points at either one.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tv_operate' and method 'click'");
    target.tv_operate = Utils.castView(view, R.id.tv_operate, "field 'tv_operate'", TextView.class);
    view2131297414 = view;
    // The debouncing listener drops rapid repeat taps, so click() runs once per burst and receives
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SessionsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_explain_area = null;
    target.tv_explain_start_time = null;
    target.tv_content = null;
    target.iv_pic = null;
    target.rv_detail = null;
    target.tv_explain_status = null;
    target.rl_operate = null;
    target.tv_operate = null;

    // This runs after the target fields are nulled. Until it is removed here, the listener still
    // refers to the old activity.
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
  }
}
