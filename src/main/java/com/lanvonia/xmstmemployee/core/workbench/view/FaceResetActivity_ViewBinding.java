/*
 * Fills FaceResetActivity's form fields from a root view and connects tv_submit and tv_query to
 * the target's onViewClicked, passing in the clicked view. All lookups run in the constructor, so
 * a missing or mistyped view fails at bind time, not later. The two clickable views are also kept
 * in fields of this binding. That lets unbind() remove their listeners after it has nulled the
 * target's fields.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the face reset form. The submit button and the query button both go to onViewClicked.
 */
public class FaceResetActivity_ViewBinding implements Unbinder {
    /**
     * The binding holds the activity until unbind(); a null value marks it as cleared.
     */
    private FaceResetActivity target;

    /**
     * This is the same view as target.tvSubmit. It is held here so its listener can still be
     * removed after unbind() nulls the target's field.
     */
    private View viewTvSubmit;
    /**
     * tv_query has only a click binding and no field on the activity, so this is the binding's
     * only reference to it.
     */
    private View viewTvQuery;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public FaceResetActivity_ViewBinding(FaceResetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceResetActivity_ViewBinding(final FaceResetActivity target, View source) {
        this.target = target;

        View view;
        target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // tvName is bound to the view with id tv_user_name, not a tv_name id.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvOtherCard = Utils.findRequiredViewAsType(source, R.id.tv_other_card, "field 'tvOtherCard'", TextView.class);
        target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        // tv_submit is looked up once as a plain View, because it is needed both as the TextView
        // field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its re-enable,
        // which is posted to the main thread, has run. A quick double tap therefore calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relLayoutContent = Utils.findRequiredViewAsType(source, R.id.rel_layout_content, "field 'relLayoutContent'", RelativeLayout.class);
        target.relLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.rel_layout_user_info, "field 'relLayoutUserInfo'", RelativeLayout.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
        // This view needs only a listener, so it is not cast or stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        viewTvQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaceResetActivity target = this.target;
        // A second unbind() throws; the target is cleared first so the guard keeps holding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtId = null;
        target.tvEmpty = null;
        target.tvName = null;
        target.tvId = null;
        target.tvOtherCard = null;
        target.tvCardId = null;
        target.edtName = null;
        target.edtAccount = null;
        // The field is nulled here, while viewTvSubmit still holds the view for the listener
        // removal below.
        target.tvSubmit = null;
        target.relLayoutContent = null;
        target.relLayoutUserInfo = null;
        target.tvPhoto = null;
        target.tvAccountTitle = null;

        // Removing the listeners drops the views' references to the target.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        // Both views' listeners hold target, so removing both is what lets the activity be
        // collected while the views live on.
        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
    }
}
