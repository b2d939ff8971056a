/*
 * Binds the web activity's toolbar icons, title, web view and empty-state stub from a root view,
 * and sends clicks on the left toolbar icon and the right container to the activity's
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root.
 * Both click listeners are debounced, and their views are kept in fields so that unbind can detach
 * them. unbind may run only once: afterwards the activity's view fields are null, and a second
 * call throws IllegalStateException.
 */
package com.lanvonia.xmstmemployee.core.web.view;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings were already released.
     */
    private WebViewActivity target;
    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View ivToolbarLeftView;
    private View linRightView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description text is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
        target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", ImageView.class);
        ivToolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
        target.stubEmpty = Utils.findRequiredViewAsType(source, R.id.stub_empty, "field 'stubEmpty'", ViewStub.class);

        // lin_right is bound only for its click and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.lin_right, "method 'onViewClicked'");
        linRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToolbarLeft = null;
        target.ivToolbarRight = null;
        target.tvTitle = null;
        target.webView = null;
        target.stubEmpty = null;

        ivToolbarLeftView.setOnClickListener(null);
        ivToolbarLeftView = null;
        linRightView.setOnClickListener(null);
        linRightView = null;
    }
}
