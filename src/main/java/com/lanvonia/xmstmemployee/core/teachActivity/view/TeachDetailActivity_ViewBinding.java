/*
 * Binds TeachDetailActivity's annotated fields to views found in a source view, and routes six of
 * them to its click method through DebouncingOnClickListener. The one-argument constructor uses
 * the activity window's decor view as the source. Each clickable view is also kept in a field of
 * its own so unbind can detach its listener. unbind clears every bound field and those listeners,
 * and it can succeed only once.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class TeachDetailActivity_ViewBinding implements Unbinder {
  private TeachDetailActivity target;

  /**
   * Kept only so unbind can remove the listener; the next five fields do the same for the other
   * clickable views.
   */
  private View view2131297262;

  private View view2131297676;

  private View view2131297286;

  private View view2131297418;

  private View view2131297416;

  private View view2131297420;

  @UiThread
  public TeachDetailActivity_ViewBinding(TeachDetailActivity target) {
    // Searching from the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachDetailActivity_ViewBinding(final TeachDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    // tvStatus and vp get no click handler, so their views are not kept.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // For clickable views the lookup and cast are separate steps, so the raw View can be kept for
    // unbind and given a listener. The description text names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_detail_info, "field 'tvDetailInfo' and method 'click'");
    target.tvDetailInfo = Utils.castView(view, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    view2131297262 = view;
    // Debouncing ignores further clicks until the main thread has handled the current one, so a
    // fast double tap does not, for example, open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same click method, which branches on the view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wonderful_moments, "field 'tvWonderfulMoments' and method 'click'");
    target.tvWonderfulMoments = Utils.castView(view, R.id.tv_wonderful_moments, "field 'tvWonderfulMoments'", TextView.class);
    view2131297676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'click'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_operate_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = Utils.castView(view, R.id.tv_operate_finish, "field 'tvFinish'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate_edit, "field 'tvEdit' and method 'click'");
    target.tvEdit = Utils.castView(view, R.id.tv_operate_edit, "field 'tvEdit'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate_valid, "field 'tvValid' and method 'click'");
    target.tvValid = Utils.castView(view, R.id.tv_operate_valid, "field 'tvValid'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachDetailActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views.
    target.tvStatus = null;
    target.tvDetailInfo = null;
    target.tvWonderfulMoments = null;
    target.tvEvaluate = null;
    target.vp = null;
    target.tvFinish = null;
    target.tvEdit = null;
    target.tvValid = null;

    // Removing the listeners leaves the views without the anonymous listeners that reference the
    // activity.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
