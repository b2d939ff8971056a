/*
 * Fills MemberQrCodeActivity's eight view fields, including the toolbar's AppBarLayout from
 * layout_toolbar, and sends taps on the two arrow images to clickView. The arrows are looked up
 * twice, once as typed fields and once as click sources. Both lookups return the same view, which
 * is kept separately in viewivleft and viewivright so unbind can detach the listeners after
 * nulling the fields. unbind works once per instance.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the QR page views and wires both arrows to clickView.
 */
public class MemberQrCodeActivity_ViewBinding implements Unbinder {
    private MemberQrCodeActivity target;

    private View viewivleft;
    private View viewivright;

    public MemberQrCodeActivity_ViewBinding(MemberQrCodeActivity target) {
        // Searches the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public MemberQrCodeActivity_ViewBinding(final MemberQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        // The field name differs from the id: topLayout is bound from layout_toolbar.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'topLayout'", AppBarLayout.class);
        // This second lookup of iv_left only attaches the listener. clickView receives the arrow
        // view and must branch on its id, since both arrows share that method.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'clickView'");
        viewivleft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'clickView'");
        viewivright = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberQrCodeActivity target = this.target;
        // target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.ivRight = null;
        target.ivPic = null;
        target.tvName = null;
        target.tvId = null;
        target.tvValidTime = null;
        target.ivQrCode = null;
        target.topLayout = null;

        // Detaching the listeners drops the arrows' references to the activity.
        viewivleft.setOnClickListener(null);
        viewivleft = null;
        viewivright.setOnClickListener(null);
        viewivright = null;
    }
}
