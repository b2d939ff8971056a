/*
 * Shows uploaded media as image cells: onCreateViewHolder inflates items_wonderful_moments, and
 * bindItemData loads each BaseUploadVo's path into ivPic with Glide and shows ivPlay only for
 * items flagged isVideo.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

/**
 * Photos and videos of an activity, 3 per row; a video cell shows a play mark.
 */
public class WonderfulMomentsAdapter extends BaseRecyclerAdapter<BaseUploadVo, WonderfulMomentsAdapter.ViewHolder> {

    public WonderfulMomentsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public WonderfulMomentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_wonderful_moments, parent, false);
        return new WonderfulMomentsAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, BaseUploadVo item) {
        // Glide loads the path center-cropped, and the same rounded drawable is used both while
        // loading and on failure, so a reused cell does not show the previous item's picture while
        // the new one loads.
        Glide.with(mContext).load(item.path).error(R.drawable.ic_error_rec_corner_10)
                .placeholder(R.drawable.ic_error_rec_corner_10).centerCrop().into(holder.ivPic);
        // Visibility is set both ways on every bind because holders are reused: an image row that
        // follows a video row must hide the play mark again.
        holder.ivPlay.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.iv_play)
        public ImageView ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
