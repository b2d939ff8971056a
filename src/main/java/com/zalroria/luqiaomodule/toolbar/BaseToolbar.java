/*
 * Wraps an inflated toolbar layout whose Toolbar, title text and optional back and right image
 * buttons are looked up lazily: getToolbar and most setters call initToolbar while mToolbar is
 * still null. One click listener routes both buttons by view id to onBackButtonClick and
 * onRightButtonClick, which are empty hooks for subclasses to override. The icon setters show a
 * button for a nonzero resource, hide it for 0, and return the Toolbar.
 */
package com.zalroria.luqiaomodule.toolbar;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.R;

public class BaseToolbar {

    Context mContext;
    View mView;
    protected Toolbar mToolbar;

    ImageView mToolbarBtnBack;
    ImageView mToolbarBtnRight;
    TextView mToolbarTitle;

    /**
     * A null context is rejected at once, and a layout id of 0 or below falls back to
     * view_common_toolbar. The view is inflated without a parent, so it stays detached until a
     * caller adds it somewhere.
     */
    public BaseToolbar(Context context, int layout) {
        if (context == null) {
            throw new IllegalArgumentException(); // context == null
        }
        mContext = context;
        if (layout <= 0) layout = R.layout.view_common_toolbar;
        mView = LayoutInflater.from(context).inflate(layout, null);
    }

    protected Toolbar getToolbar() {
        if (mToolbar == null)
            initToolbar();

        return mToolbar;
    }

    protected void initToolbar() {
        mToolbar = mView.findViewById(R.id.toolbar);
        // Clears the Toolbar's built-in title; the visible text is set on toolbar_title instead.
        mToolbar.setTitle("");

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.toolbar_btn_back) {
                    onBackButtonClick();
                } else if (v.getId() == R.id.toolbar_btn_right) {
                    onRightButtonClick();
                }
            }
        };
        // The buttons are searched for in the whole inflated view, but the title only inside the
        // Toolbar. Either button may be absent from the layout, which is why both are
        // null-checked.
        mToolbarBtnBack = mView.findViewById(R.id.toolbar_btn_back);
        mToolbarBtnRight = mView.findViewById(R.id.toolbar_btn_right);
        mToolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
        if (mToolbarBtnBack != null) {
            mToolbarBtnBack.setOnClickListener(listener);
        }
        if (mToolbarBtnRight != null) {
            mToolbarBtnRight.setOnClickListener(listener);
        }
    }

    protected void onBackButtonClick() {
    }

    protected void onRightButtonClick() {
    }

    public void setTitle(String title) {
        if (mToolbar == null)
            initToolbar();

        mToolbarTitle.setText(title);
    }

    public void setTitleTextColor(@ColorRes int color) {
        // color is a resource id, resolved through the context's resources before it is applied.
        mToolbarTitle.setTextColor(mContext.getResources().getColor(color));
    }

    protected Toolbar setBackButtonIcon(int resId) {
        if (mToolbar == null)
            initToolbar();

        // A resId of 0 clears the image and removes the button from layout (GONE); any other id
        // sets the icon and shows the button.
        if (resId != 0) {
            mToolbarBtnBack.setImageResource(resId);
            mToolbarBtnBack.setVisibility(View.VISIBLE);
        } else {
            mToolbarBtnBack.setImageBitmap(null);
            mToolbarBtnBack.setVisibility(View.GONE);
        }
        return mToolbar;
    }

    protected Toolbar setRightButtonIcon(int resId) {
        if (mToolbar == null)
            initToolbar();

        if (resId != 0) {
            mToolbarBtnRight.setImageResource(resId);
            mToolbarBtnRight.setVisibility(View.VISIBLE);
        } else {
            mToolbarBtnRight.setImageBitmap(null);
            mToolbarBtnRight.setVisibility(View.GONE);
        }
        return mToolbar;
    }

    protected Toolbar hideRightButton() {
        if (mToolbar == null)
            initToolbar();

        // Changes visibility only and keeps the icon set earlier, so showRightButton can bring the
        // button back.
        mToolbarBtnRight.setVisibility(View.GONE);

        return mToolbar;
    }

    protected Toolbar showRightButton() {
        if (mToolbar == null)
            initToolbar();

        mToolbarBtnRight.setVisibility(View.VISIBLE);

        return mToolbar;
    }
}
