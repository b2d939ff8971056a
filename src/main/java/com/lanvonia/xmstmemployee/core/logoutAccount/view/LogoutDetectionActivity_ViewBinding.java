/*
 * Binds the RecyclerView rv_detection, the button btn_next and the image iv_empty onto the
 * activity, and routes the button's taps to its onClick. The button view is also kept in
 * btnNextView, so unbind() can remove the listener after the activity's fields are cleared.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class LogoutDetectionActivity_ViewBinding implements Unbinder {
  private LogoutDetectionActivity target;

  private View btnNextView;

  public LogoutDetectionActivity_ViewBinding(LogoutDetectionActivity target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutDetectionActivity_ViewBinding(final LogoutDetectionActivity target, View source) {
    this.target = target;

    View view;
    target.rv_detection = Utils.findRequiredViewAsType(source, R.id.rv_detection, "field 'rv_detection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The listener is debounced, so a quick second tap is dropped instead of running onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogoutDetectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detection = null;
    target.btn_next = null;
    target.iv_empty = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
