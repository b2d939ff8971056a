/*
 * Seven views of the discover detail layout, a BannerViewPager among them, become fields of the
 * activity. The target field is the only state this binding keeps between the constructor and
 * unbind().
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import com.lanvonia.xmstmemployee.R;

/**
 * Binds the discover detail views into the activity fields. unbind() undoes it, once.
 */
public class FindDetailActivity_ViewBinding implements Unbinder {
    private FindDetailActivity target;

    public FindDetailActivity_ViewBinding(FindDetailActivity target) {
        // Reads the window's decor view, so call it only after setContentView; otherwise the first
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public FindDetailActivity_ViewBinding(FindDetailActivity target, View source) {
        this.target = target;

        // Lookups run in declaration order and stop at the first missing or mistyped view, leaving
        // the later fields null.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    }

    @Override
    public void unbind() {
        FindDetailActivity target = this.target;
        // Nulling target first is what makes a second call throw instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.tvTitle = null;
        target.ivAuthor = null;
        target.tvAuthor = null;
        target.tvContent = null;
        target.tvPublishTime = null;
        target.tvFavorite = null;
    }
}
