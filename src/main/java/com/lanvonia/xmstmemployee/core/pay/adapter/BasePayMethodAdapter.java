/*
 * Keeps two views of the same data. The first is the flattened row list given to the base adapter,
 * with headings followed by their channels. The second is a separate list of selectable channels.
 * setItems rebuilds both and leaves at most one channel checked; the click listener moves the
 * check; getPayMethodType reads it back. setItems must run before getPayMethodType can return
 * anything but -1.
 */
package com.lanvonia.xmstmemployee.core.pay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.pay.constant.PayMethodEnum;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay channels to choose from, one checked at a time. A group (groupFlag with a channelList) shows
 * as a heading followed by its channels; only channels can be chosen.
 */
public class BasePayMethodAdapter extends BaseRecyclerAdapter<PreferenceVo.ChannelPreferenceVo, BasePayMethodAdapter.ViewHolder> {

    /**
     * Holds only the selectable channels, never the group headings. Each setItems call rebuilds
     * it, and it decides both the single check and the chosen type.
     */
    private final List<PreferenceVo.ChannelPreferenceVo> channels = new ArrayList<>();

    public BasePayMethodAdapter(BaseActivity activity) {
        super(activity);
        // Clicks on a null item or a group heading change nothing. A click on a channel makes that
        // channel the only checked one.
        setOnItemClickListener((OnItemClickListener<PreferenceVo.ChannelPreferenceVo>) (item, position, view) -> {
            if (item == null || isGroup(item)) {
                return;
            }
            for (PreferenceVo.ChannelPreferenceVo channel : channels) {
                // Compares by identity (==), so only the clicked object itself becomes checked,
                // even if another channel holds equal data.
                channel.isChecked = channel == item;
            }
            // Refreshes every row because the previously checked channel may sit anywhere in the
            // list.
            notifyDataSetChanged();
        });
    }

    private static boolean isGroup(PreferenceVo.ChannelPreferenceVo item) {
        // A groupFlag item with a null or empty channelList is not a group, so it is shown and
        // chosen like an ordinary channel.
        return item.groupFlag && item.channelList != null && item.channelList.size() > 0;
    }

    @Override
    public void setItems(List<PreferenceVo.ChannelPreferenceVo> items) {
        // For input [G(a, b), c], where G is a group, rows becomes [G, a, b, c] and channels
        // becomes [a, b, c].
        List<PreferenceVo.ChannelPreferenceVo> rows = new ArrayList<>();
        // Cleared first so that channels from an earlier setItems call cannot stay selectable.
        channels.clear();
        if (items != null) {
            for (PreferenceVo.ChannelPreferenceVo item : items) {
                rows.add(item);
                if (isGroup(item)) {
                    rows.addAll(item.channelList);
                    channels.addAll(item.channelList);
                } else {
                    channels.add(item);
                }
            }
        }
        // only one channel stays checked: the first one marked
        boolean found = false;
        for (PreferenceVo.ChannelPreferenceVo channel : channels) {
            // Keeps the first checked channel and unchecks every later one. Flags [false, true,
            // true] become [false, true, false]; if none is checked, none stays checked.
            channel.isChecked = channel.isChecked && !found;
            found |= channel.isChecked;
        }
        // The base adapter receives the flattened rows, so list positions count headings and
        // children, not the caller's list.
        super.setItems(rows);
    }

    /**
     * The chosen channel's type, or -1 when none is chosen.
     */
    public int getPayMethodType() {
        for (PreferenceVo.ChannelPreferenceVo channel : channels) {
            if (channel.isChecked) {
                // Returns the first checked channel, which after setItems or a click is the only
                // checked one.
                return channel.type;
            }
        }
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_pay_method, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, PreferenceVo.ChannelPreferenceVo item) {
        // Picks channelName, falls back to name, and if both are empty uses the text PayMethodEnum
        // gives for the type.
        String name = StringUtils.isEmpty(item.channelName) ? item.name : item.channelName;
        holder.tvName.setText(StringUtils.isEmpty(name) ? PayMethodEnum.getPayWayTextByType(item.type) : name);
        // A null describe is replaced by an empty string, and the description view is hidden
        // whenever describe is empty.
        holder.tvDesc.setText(item.describe == null ? "" : item.describe);
        holder.tvDesc.setVisibility(StringUtils.isEmpty(item.describe) ? View.GONE : View.VISIBLE);
        // Headings get no check icon because they cannot be chosen.
        if (isGroup(item)) {
            holder.ivCheck.setVisibility(View.GONE);
        } else {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.ivCheck.setImageResource(item.isChecked ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
        }
        // An icon value of 0 means PayMethodEnum has no icon for the type, and the default picture
        // is used instead.
        int icon = PayMethodEnum.getPayMethodIconRes(item.type);
        if (!StringUtils.isEmpty(item.channelLogoUrl)) {
            // While Glide loads the logo URL, the type icon (or the default picture) is shown as
            // the placeholder.
            Glide.with(mContext).load(item.channelLogoUrl).placeholder(icon == 0 ? R.drawable.ic_default_pic : icon).into(holder.ivLogo);
        } else {
            holder.ivLogo.setImageResource(icon == 0 ? R.drawable.ic_default_pic : icon);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final ImageView ivLogo;
        final TextView tvName;
        final TextView tvDesc;
        final ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
