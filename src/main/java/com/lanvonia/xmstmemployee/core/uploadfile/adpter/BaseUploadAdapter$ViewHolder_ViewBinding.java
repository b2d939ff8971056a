/*
 * Fills the six views of one upload grid cell into BaseUploadAdapter.ViewHolder's fields: the
 * frame, the picture, the close and play icons, the background view and the progress bar. Every id
 * is required, so a cell layout missing one throws when the holder is created. unbind() clears all
 * six fields, and a second call throws.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.adpter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class BaseUploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseUploadAdapter.ViewHolder target;

  public BaseUploadAdapter$ViewHolder_ViewBinding(BaseUploadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // vBg is bound as a plain View with no cast, so any view type at this id is accepted.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.pvUpload = Utils.findRequiredViewAsType(source, R.id.pv_upload, "field 'pvUpload'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BaseUploadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.ivPic = null;
    target.ivClose = null;
    target.ivPlay = null;
    target.vBg = null;
    target.pvUpload = null;
  }
}
