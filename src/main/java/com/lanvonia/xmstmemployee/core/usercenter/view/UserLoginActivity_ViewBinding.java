/*
 * Wires a UserLoginActivity to its layout. The constructor looks up each required view under the
 * given root and stores a typed reference in the activity's fields. It also attaches a debouncing
 * click listener that forwards every click to the activity's single onViewClicked(View) method.
 * Views that carry a listener are kept in the view… fields so unbind() can detach them later.
 * unbind() may run only once after construction; it nulls the activity's fields, removes each
 * listener and drops both the activity and the held views.
 */
package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private UserLoginActivity target;

  /**
   * Each view… field holds a view whose click listener was installed, so unbind() can remove it;
   * the numeric suffixes serve only as names here.
   */
  private View view2131296357;

  private View view2131296595;

  private View view2131296634;

  private View view2131297181;

  private View view2131297325;

  private View view2131297326;

  private View view2131297355;

  private View view2131297488;

  private View view2131297516;

  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Lookup and cast are split so the same View can be stored in the activity field, kept for
    // unbind() and given a listener; the description string only goes into the error raised when
    // the view is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297326 = view;
    // The debouncing listener drops clicks that arrive too soon after another, so rapid taps reach
    // onViewClicked once; the clicked View is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_visibility, "field 'ivPwdVisibility' and method 'onViewClicked'");
    target.ivPwdVisibility = Utils.castView(view, R.id.iv_pwd_visibility, "field 'ivPwdVisibility'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutProtocol gets no listener, so there is no held view to clear for it in unbind().
    target.layoutProtocol = Utils.findRequiredViewAsType(source, R.id.layout_protocol, "field 'layoutProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remember_password, "field 'tvRememberPwd' and method 'onViewClicked'");
    target.tvRememberPwd = Utils.castView(view, R.id.tv_remember_password, "field 'tvRememberPwd'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon only has a click handler: no activity field is set, only the held view that
    // unbind() needs.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnLogin = null;
    target.ivPwdVisibility = null;
    target.tvLoginType = null;
    target.tvForgetPassword = null;
    target.tvAgree = null;
    target.tvProtocol = null;
    target.layoutProtocol = null;
    target.tvRememberPwd = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // references the activity.
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
