/*
 * Supplies the pages of a banner view that shows pictures and videos. The banner library calls
 * createViewHolder to get a holder, inflates getLayoutId for each page, then calls onBind with
 * that page's data, position and page count. Each page shows its picture, plus a tappable video
 * overlay when the item has a video URL; tapping it opens the video player.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;
import com.lanvonia.xmstmemployee.core.workbench.view.VideoPlayerActivity;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

public class MuseumDetailTopViewHolder implements ViewHolder<VideoPictureWrapperVO>, HolderCreator<MuseumDetailTopViewHolder> {

    private int mIndex;
    /**
     * Always an Activity, because both constructors take one; the cast in createViewHolder relies
     * on that.
     */
    private Context mContext;

    public MuseumDetailTopViewHolder(Activity context) {
        mContext = context;
    }


    public MuseumDetailTopViewHolder(Activity context, int i) {
        mContext = context;
        mIndex = i;
    }


    @Override
    public void onBind(View itemView, final VideoPictureWrapperVO data, final int position, int size) {

        RelativeLayout relVideo = itemView.findViewById(R.id.rel_video);
        LinearLayout linCount = itemView.findViewById(R.id.lin_count);
        ImageView ivVideoBg = itemView.findViewById(R.id.iv_video_bg);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        linCount.setVisibility(View.GONE);


        // With no picture URL the default image is set directly; otherwise Glide shows that
        // default while loading and again if loading fails.
        if (!StringUtils.isEmpty(data.picUrl)) {
            Glide.with(mContext).load(data.picUrl)
                .placeholder(R.drawable.ic_default_pic)
                .error( R.drawable.ic_default_pic)
                .into(ivVideoBg);

        }else {
            ivVideoBg.setImageResource(R.drawable.ic_default_pic);

        }

        // Position is zero-based, so the first of three pages reads 1/3.
        tvNum.setText(position + 1 + "/" + size);

        if (StringUtils.isEmpty(data.videoUrl)) {
            relVideo.setVisibility(View.GONE);
        } else {
            relVideo.setVisibility(View.VISIBLE);
        }

        // The listener captures this page's data, so a tap passes that page's video URL to the
        // player under the path extra.
        relVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                intent.putExtra("path", data.videoUrl);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_picture;
    }

    /**
     * The banner library calls this to get a holder for its pages; the new holder shares this
     * holder's Activity.
     */
    @Override
    public MuseumDetailTopViewHolder createViewHolder() {
        return new MuseumDetailTopViewHolder((Activity) mContext);
    }

}
