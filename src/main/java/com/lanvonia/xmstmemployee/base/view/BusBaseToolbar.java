/*
 * Wraps the activity's toolbar layout. It binds the left icon, title, right icon and right text
 * views, installs the toolbar as the support action bar and routes clicks to a single
 * OnToolbarClickListener. The initToolbar variants combine setTitle, setLeftIcon, setRightIcon and
 * setRightText, and two of them install a listener that finishes the activity on a left click. The
 * right icon and right text act as alternatives: showing one through setRightIcon or setRightText
 * hides the other. onDestroy must be the last call, since it unbinds the views and drops the
 * activity.
 */
package com.lanvonia.xmstmemployee.base.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;

public class BusBaseToolbar {
    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    Unbinder bind;
    /**
     * The single click listener. Every setClickListener call, and each initToolbar variant that
     * wraps the listener, replaces it.
     */
    OnToolbarClickListener listener;
    BaseActivity mActivity;

    /**
     * The activity's content view must already be set, because the views are looked up in its
     * decor view and a missing id makes the binding fail.
     */
    public BusBaseToolbar(BaseActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException();
        }
        mActivity = activity;
        bind = ButterKnife.bind(BusBaseToolbar.this, mActivity.getWindow().getDecorView());
        // This must come before getSupportActionBar below, which relies on this toolbar being
        // installed.
        mActivity.setSupportActionBar(mToolbar);
        // The screen's own title view shows the title, so the action bar shows none.
        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setTitle("");
    }

    public void initToolbar(String title, String rightText, int rightResId) {
        setTitle(title);
        setRightIcon(rightResId);
        setRightText(rightText);
        setLeftIcon(R.drawable.btn_back);
        // These two lines make both right views visible, whatever setRightIcon and setRightText
        // chose just above.
        tvToolbarRight.setVisibility(View.VISIBLE);
        ivToolbarRight.setVisibility(View.VISIBLE);
        // Replaces any listener set earlier, forwarding right clicks to it. A later
        // setClickListener call also replaces this one, including the finish-on-back behavior.
        final OnToolbarClickListener previous = listener;
        setClickListener(new OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                mActivity.finish();
            }

            @Override
            public void onRightClick() {
                if (previous != null) {
                    previous.onRightClick();
                }
            }
        });
    }

    /**
     * Leaves the click listener and right text unchanged; a leftIconRes of 0 hides the left icon.
     */
    public void initToolbar(String title, int leftIconRes, int rightResId) {
        setTitle(title);
        setRightIcon(rightResId);
        setLeftIcon(leftIconRes);
    }

    /**
     * Leaves the click listener and right icon unchanged; an empty rightText hides the right text.
     */
    public void initToolbar(String title, int leftIconRes, String rightText) {
        setTitle(title);
        setRightText(rightText);
        setLeftIcon(leftIconRes);
    }

    /**
     * Leaves the right views unchanged. It wraps the current listener the same way as the first
     * initToolbar variant, so that listener's right clicks still reach it.
     */
    public void initToolbarWithBackAndTitle(String title) {
        setTitle(title);
        setLeftIcon(R.drawable.btn_back);
        final OnToolbarClickListener previous = listener;
        setClickListener(new OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                mActivity.finish();
            }

            @Override
            public void onRightClick() {
                if (previous != null) {
                    previous.onRightClick();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvToolbarTitle.setText(title);
    }

    /**
     * A resId of 0 means no icon: the image is cleared and the view is removed from the layout.
     * The toolbar is returned for further setup.
     */
    public Toolbar setLeftIcon(int resId) {
        if (resId != 0) {
            ivToolbarLeft.setImageResource(resId);
            ivToolbarLeft.setVisibility(View.VISIBLE);
        } else {
            ivToolbarLeft.setImageBitmap(null);
            ivToolbarLeft.setVisibility(View.GONE);
        }
        return mToolbar;
    }

    public Toolbar setRightIcon(int resId) {
        // Showing the icon hides the right text. A resId of 0 hides only the icon and leaves the
        // text as it was.
        if (resId != 0) {
            ivToolbarRight.setImageResource(resId);
            ivToolbarRight.setVisibility(View.VISIBLE);
            tvToolbarRight.setVisibility(View.GONE);

        } else {
            ivToolbarRight.setImageBitmap(null);
            ivToolbarRight.setVisibility(View.GONE);
        }
        return mToolbar;
    }

    public void setRightText(String text) {
        // Showing text hides the right icon. Empty text hides only the text view and leaves the
        // icon as it was.
        if (!StringUtils.isEmpty(text)) {
            tvToolbarRight.setText(text);
            tvToolbarRight.setVisibility(View.VISIBLE);
            ivToolbarRight.setVisibility(View.GONE);
        } else {
            tvToolbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setRightIcon and setRightText, this shows both right views together.
     */
    public void setRightTextIcon(String text, int resId) {
        tvToolbarRight.setText(text);
        ivToolbarRight.setImageResource(resId);
        tvToolbarRight.setVisibility(View.VISIBLE);
        ivToolbarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_toolbar_left, R.id.iv_toolbar_right, R.id.tv_toolbar_right})
    public void onViewClicked(View view) {
        // Both right views lead to onRightClick. Clicks arriving while no listener is set are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_toolbar_left:
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.iv_toolbar_right:
            case R.id.tv_toolbar_right:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
        }
    }

    public void onDestroy() {
        // Unbinding nulls every bound view field, so any setter fails after this. A second
        // onDestroy throws from the binding's unbind.
        listener = null;
        bind.unbind();
        mActivity = null;
    }

    public void setClickListener(OnToolbarClickListener listener) {
        this.listener = listener;
    }

    public interface OnToolbarClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
