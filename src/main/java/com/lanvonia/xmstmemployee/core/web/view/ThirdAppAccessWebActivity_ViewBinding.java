/*
 * Connects the activity's layoutEmpty field to the view with id layout_empty and clears it again
 * in unbind. When only the activity is given, the search starts from its window's decor view.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ThirdAppAccessWebActivity_ViewBinding implements Unbinder {
  private ThirdAppAccessWebActivity target;

  public ThirdAppAccessWebActivity_ViewBinding(ThirdAppAccessWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdAppAccessWebActivity_ViewBinding(ThirdAppAccessWebActivity target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThirdAppAccessWebActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
  }
}
