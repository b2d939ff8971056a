package com.lanvonia.xmstmemployee.core.uploadfile.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked or uploaded files (3 per row). The widget that uses it fills each cell in
 * bindItemData; this class keeps the cell size and the preview url list in step with the items.
 */
public abstract class BaseUploadAdapter extends BaseRecyclerAdapter<BaseUploadVo, BaseUploadAdapter.ViewHolder> {

    /**
     * Side of one square cell: a third of the screen width, in pixels.
     */
    public float width;
    /**
     * Preview urls by adapter position (the items' originUrl), handed to the image viewer.
     */
    public List<Object> list = new ArrayList<>();

    public BaseUploadAdapter(Context mContext) {
        super(mContext);
        width = mContext.getResources().getDisplayMetrics().widthPixels / 3f;
    }

    @Override
    public BaseUploadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_base_upload, parent, false);
        return new BaseUploadAdapter.ViewHolder(view);
    }

    @Override
    public void setItems(List<BaseUploadVo> items) {
        super.setItems(items);
        refreshUrls();
    }

    /**
     * Removes the item at position and returns the remaining items.
     */
    public List<BaseUploadVo> removeData(int position) {
        if (position >= 0 && position < itemList.size()) {
            itemList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
        refreshUrls();
        return getItemList();
    }

    public List<BaseUploadVo> getItemList() {
        return new ArrayList<>(itemList);
    }

    private void refreshUrls() {
        list.clear();
        for (BaseUploadVo vo : itemList) {
            list.add(vo.originUrl);
        }
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout)
        public FrameLayout layout;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.iv_close)
        public ImageView ivClose;
        @BindView(R.id.iv_play)
        public ImageView ivPlay;
        @BindView(R.id.v_bg)
        public View vBg;
        @BindView(R.id.pv_upload)
        public ProgressBar pvUpload;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
