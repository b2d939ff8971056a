/*
 * Shows each VenueInfoVo as a row with its venue name, inflating items_venue_info for every row.
 * When a search key has been set, the first place that key occurs in the name is drawn in a fixed
 * highlight colour. With no key, or when the key does not occur in the name, the plain name is
 * shown.
 */
package com.lanvonia.xmstmemployee.core.venue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

public class VenueInfoAdapter extends BaseRecyclerAdapter<VenueInfoVo, VenueInfoAdapter.ViewHolder> {

    private int color = Color.parseColor("#183ce5");
    private String mSearchKey;

    public VenueInfoAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The key is read only when rows are bound. Nothing in this setter triggers a rebind, so rows
     * already on screen keep their old highlighting.
     */
    public void setSearchKey(String str){
        this.mSearchKey=str;
    }

    @Override
    public VenueInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_venue_info, parent, false);
        return new VenueInfoAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(VenueInfoAdapter.ViewHolder holder, VenueInfoVo item) {

        // A null or empty key skips matching altogether.
        if (StringUtils.isEmpty(mSearchKey)){
            holder.tvVenueName.setText(""+item.venueName);
        }else {
            // highlight the matched search key in the venue name
            int start = item.venueName == null ? -1 : item.venueName.indexOf(mSearchKey);
            // Example: name "Main Hall" with key "Hall" gives start 5 and end 9, the exclusive end
            // of the match. A miss, or a null name, gives start -1.
            int end = start + mSearchKey.length();
            if (start < 0 || end < 0) {
                holder.tvVenueName.setText("" + item.venueName);
            }else {
                // Applies the highlight colour over start to end of the name and writes the styled
                // text into the row's TextView.
                SpannableStringUtils.getInstance(item.venueName)
                        .setForegroundColor(start, end, color)
                        .setText(holder.tvVenueName);
            }
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_venues_name)
        public TextView tvVenueName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
