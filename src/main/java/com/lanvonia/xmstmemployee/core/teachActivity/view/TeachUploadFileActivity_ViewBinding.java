/*
 * Assigns TeachUploadFileActivity's text input, photo and video RecyclerViews and bottom bar by id
 * from the activity's layout, and unbind nulls all four fields; a second unbind throws.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the text, photo and video grids and the save bar of TeachUploadFileActivity.
 */
public class TeachUploadFileActivity_ViewBinding implements Unbinder {
  private TeachUploadFileActivity target;

  public TeachUploadFileActivity_ViewBinding(TeachUploadFileActivity target) {
    // The decor view is searched, so the activity's content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeachUploadFileActivity_ViewBinding(TeachUploadFileActivity target, View source) {
    this.target = target;

    // Required lookups throw at once if an id is missing or if its view is not the declared type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachUploadFileActivity target = this.target;
    // Clearing target first means a repeated unbind fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvPhoto = null;
    target.rvVideo = null;
    target.linBottom = null;
  }
}
