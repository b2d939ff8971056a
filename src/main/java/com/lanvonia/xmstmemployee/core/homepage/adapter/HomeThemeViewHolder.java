/*
 * Binds one home-page theme advertisement into a banner page and opens its detail screen when the
 * page's button is tapped. The class is both the banner's view-holder factory and the holder it
 * produces. createViewHolder returns a fresh instance with the same context, getLayoutId names the
 * page layout, and onBind fills that layout's views from a HomePageAdVo.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.lanvonia.xmstmemployee.core.notice.HomeAdvTypeEnum;
import com.lanvonia.xmstmemployee.core.notice.view.NoticeDetailActivity;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeThemeViewHolder implements ViewHolder<HomePageAdVo>, HolderCreator<HomeThemeViewHolder> {
    private Context mContext;

    /**
     * The context must be an Activity, because createViewHolder casts it back and the button
     * starts the detail screen from it.
     */
    public HomeThemeViewHolder(Activity mContext) {
        this.mContext = mContext;

    }

    @Override
    public void onBind(View itemView, HomePageAdVo data, int position, int size) {
        RelativeLayout rel = itemView.findViewById(R.id.rel);

        ImageView ivLogo = itemView.findViewById(R.id.iv);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc);
        TextView tvFavorite = itemView.findViewById(R.id.tv_favorite);
        Button btnReview = itemView.findViewById(R.id.btn_review);


        //logo图
        if (!StringUtils.isEmpty(data.picUrl)) {
            // Loads the remote picture with 20px rounded corners on all sides and no margin. The
            // rounded default drawable covers both loading and failure, and an empty picUrl skips
            // the request entirely.
            Glide.with(mContext).load(data.picUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .placeholder(R.drawable.ic_home_theme_logo_default_corner_10)
                    .error(R.drawable.ic_home_theme_logo_default_corner_10).into(ivLogo);
        } else {
            ivLogo.setImageResource(R.drawable.ic_home_theme_logo_default_corner_10);
        }

        //文本信息
        tvTitle.setText(data.advTitle);
        tvDesc.setText(data.advRemark);

        //收藏点击事件
        tvFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //立即体验点击事件
        btnReview.setOnClickListener(v -> {
            // The lambda captures data, so each tap opens the ad that was bound in this onBind
            // call.
            Intent intent = new Intent(mContext, NoticeDetailActivity.class);
            intent.putExtra("id", data.id);
            intent.putExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_THEME.type);
            mContext.startActivity(intent);
        });
    }


    @Override
    public HomeThemeViewHolder createViewHolder() {
        return new HomeThemeViewHolder((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        // The banner inflates this layout for each page, and every id looked up in onBind must
        // exist in it.
        return R.layout.items_home_banner_page;
    }
}
