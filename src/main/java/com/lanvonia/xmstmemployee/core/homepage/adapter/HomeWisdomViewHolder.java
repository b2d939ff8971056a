/*
 * Binds one home-page advertisement into a banner page as a picture, a title and a description,
 * with no click handling. The class is both the banner's holder factory and the holder.
 * createViewHolder returns a new instance over the same Activity context, and getLayoutId names
 * the page layout whose ids onBind looks up.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageAdVo;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeWisdomViewHolder implements ViewHolder<HomePageAdVo>, HolderCreator<HomeWisdomViewHolder> {
    private Context mContext;

    public HomeWisdomViewHolder(Activity mContext){
        this.mContext = mContext;
    }

    @Override
    public void onBind(View itemView, HomePageAdVo data, int position, int size) {
        //右侧item的图片、名称、描述
        RelativeLayout rel = itemView.findViewById(R.id.rel);
        ImageView ivLogo = itemView.findViewById(R.id.iv_logo);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc);

        //logo图
        if (!StringUtils.isEmpty(data.picUrl)) {
            // An empty picUrl skips Glide and shows the default drawable directly. Otherwise the
            // image is rounded 20px on every corner, and the default drawable covers loading and
            // failure.
            Glide.with(mContext).load(data.picUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .placeholder(R.drawable.ic_wisdom_right_logo_default_corner_10)
                    .error(R.drawable.ic_wisdom_right_logo_default_corner_10).into(ivLogo);
        } else {
            ivLogo.setImageResource(R.drawable.ic_wisdom_right_logo_default_corner_10);
        }

        //文本数据
        tvTitle.setText(data.advTitle + "");
        tvDesc.setText(data.advRemark + "");
    }

    @Override
    public HomeWisdomViewHolder createViewHolder() {
        return new HomeWisdomViewHolder((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        // Each id looked up in onBind must exist in this layout.
        return R.layout.items_wisdom_map_right;
    }
}
