/*
 * Binds the widget's two ImageView fields to the views with ids iv_user_head and iv_head_close
 * inside a source view, failing if either is missing or of another type, and clears them again on
 * unbind.
 */
package com.lanvonia.xmstmemployee.core.uploadfile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class BaseUploadImgWidget_ViewBinding implements Unbinder {
    private BaseUploadImgWidget target;

    public BaseUploadImgWidget_ViewBinding(BaseUploadImgWidget target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivHead'", ImageView.class);
        target.ivHeadClose = Utils.findRequiredViewAsType(source, R.id.iv_head_close, "field 'ivHeadClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseUploadImgWidget target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.ivHeadClose = null;
    }
}
