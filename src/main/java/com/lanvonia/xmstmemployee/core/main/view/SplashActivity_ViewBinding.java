/*
 * Connects SplashActivity's fields to views in its layout and routes clicks on the skip text and
 * submit button to onViewClicked. The constructor looks up each required id under the source view
 * and casts it to the field's type. unbind detaches both click listeners and nulls every field,
 * and it may run only once per binding.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.lanvonia.xmstmemployee.R;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private SplashActivity target;

    /**
     * Kept only so unbind can remove the listener from the same view it was set on.
     */
    private View tvSkipView;
    private View btnSplashSubmitView;

    public SplashActivity_ViewBinding(SplashActivity splashActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(splashActivity, splashActivity.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.vpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'vpSplash'", ViewPager.class);
        target.fivSplash = Utils.findRequiredViewAsType(source, R.id.fiv_splash, "field 'fivSplash'", FixedIndicatorView.class);
        // Throws IllegalStateException naming the field and method if the id is missing, instead
        // of leaving the field null.
        View view = Utils.findRequiredView(source, R.id.tv_skip_splash, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip_splash, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        // The debouncing listener drops clicks that arrive before the previous click has finished
        // dispatching, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_splash_submit, "field 'btnSplashSubmit' and method 'onViewClicked'");
        target.btnSplashSubmit = Utils.castView(view, R.id.btn_splash_submit, "field 'btnSplashSubmit'", Button.class);
        btnSplashSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws here instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call trips the guard above.
        this.target = null;

        target.vpSplash = null;
        target.fivSplash = null;
        target.tvSkip = null;
        target.btnSplashSubmit = null;

        // Removing the listeners drops the reference each view holds to the activity through them.
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        btnSplashSubmitView.setOnClickListener(null);
        btnSplashSubmitView = null;
    }
}
