/*
 * Wires QrCodeWidget's view fields and arrow clicks to a layout: the constructor finds each
 * required view in source by id, assigns it to the target's field, and attaches click listeners on
 * the two arrows that forward to clickView. unbind reverses this, clearing every field and both
 * listeners.
 */
package com.lanvonia.xmstmemployee.core.qrcode.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class QrCodeWidget_ViewBinding implements Unbinder {
	private QrCodeWidget target;

	/**
	 * Keep the iv_left and iv_right views so unbind can remove their listeners after the target's
	 * fields are nulled.
	 */
	private View view2131296616;
	private View view2131296637;

	public QrCodeWidget_ViewBinding(final QrCodeWidget target, View source) {
		this.target = target;

		View view;
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
		target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
		target.tvQrCodeUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_user_info, "field 'tvQrCodeUserInfo'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvChanel = Utils.findRequiredViewAsType(source, R.id.tv_chanel, "field 'tvChanel'", TextView.class);
		target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
		// findRequiredView plus castView is used here instead of findRequiredViewAsType because
		// the plain View is needed both for the field and for the listener.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'clickView'");
		target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		view2131296616 = view;
		// DebouncingOnClickListener drops a click that follows another too closely and passes
		// accepted ones to doClick, whose view id tells clickView the direction.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'clickView'");
		target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
		view2131296637 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
	}

	@Override
	public void unbind() {
		QrCodeWidget target = this.target;
		// A second unbind throws, since the first one nulls target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.ivPic = null;
		target.tvTicketType = null;
		target.tvQrCodeUserInfo = null;
		target.tvTime = null;
		target.tvChanel = null;
		target.ivQRCode = null;
		target.ivLeft = null;
		target.ivRight = null;

		view2131296616.setOnClickListener(null);
		view2131296616 = null;
		view2131296637.setOnClickListener(null);
		view2131296637 = null;
	}
}
