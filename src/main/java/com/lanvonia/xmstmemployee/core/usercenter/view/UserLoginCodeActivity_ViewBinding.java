package com.lanvonia.xmstmemployee.core.usercenter.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvonia.xmstmemployee.R;

/**
 * Binds the code-login screen and sends the clicks of get-code, login, protocol, agree and back
 * to onViewClicked. The six code cells are looked up by the activity itself.
 */
public class UserLoginCodeActivity_ViewBinding implements Unbinder {
    private UserLoginCodeActivity target;

    private View tvAgreeView;
    private View tvProtocolView;
    private View btnLoginView;
    private View tvGetCodeView;
    private View ivBackView;

    public UserLoginCodeActivity_ViewBinding(UserLoginCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserLoginCodeActivity_ViewBinding(final UserLoginCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etCode'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle'", TextView.class);
        // The back arrow has no field, only the click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserLoginCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAgree = null;
        target.tvProtocol = null;
        target.btnLogin = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.tvTitle = null;

        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
