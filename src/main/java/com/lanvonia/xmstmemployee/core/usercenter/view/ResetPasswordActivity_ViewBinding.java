/*
 * Connects ResetPasswordActivity to its layout. The constructor finds each required view under
 * source, writes it to the activity's fields, and gives the five clickable views a debouncing
 * listener that forwards to onViewClicked. The one-argument constructor uses the window's decor
 * view as source, so the content view must already be set when it runs. The listener views are
 * also kept here so that unbind can detach them; iv_back has no activity field and can be reached
 * only through backView. unbind nulls the activity's eight view fields and the five holders, and
 * throws if called twice.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ResetPasswordActivity target;

  private View getCodeView;
  private View pwdVisibilityView;
  private View pwdVisibilityConfirmView;
  private View resetView;
  private View backView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the window's root, so every view placed by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.etUserMobile = Utils.findRequiredViewAsType(source, R.id.et_user_mobile, "field 'etUserMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    // The listener captures target, which is why unbind has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_visibility, "field 'ivPwdVisibility' and method 'onViewClicked'");
    target.ivPwdVisibility = Utils.castView(view, R.id.iv_pwd_visibility, "field 'ivPwdVisibility'", ImageView.class);
    pwdVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_visibility_confirm, "field 'ivPwdVisibilityConfirm' and method 'onViewClicked'");
    target.ivPwdVisibilityConfirm = Utils.castView(view, R.id.iv_pwd_visibility_confirm, "field 'ivPwdVisibilityConfirm'", ImageView.class);
    pwdVisibilityConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field in the activity, so backView is the only handle to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; getPhoneNumber, getCodeString and
    // setCodeString check for that before using them.
    target.etUserMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.ivPwdVisibility = null;
    target.etPasswordConfirm = null;
    target.ivPwdVisibilityConfirm = null;
    target.btnReset = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pwdVisibilityView.setOnClickListener(null);
    pwdVisibilityView = null;
    pwdVisibilityConfirmView.setOnClickListener(null);
    pwdVisibilityConfirmView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
