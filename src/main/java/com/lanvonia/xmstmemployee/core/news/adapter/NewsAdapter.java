/*
 * Turns each news entry into a list row that shows its title and its publish time as a
 * year-month-day date. The base adapter creates rows through onCreateViewHolder and fills them
 * through bindItemData.
 */
package com.lanvonia.xmstmemployee.core.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Rows of the venue news list: title and publish date. */
public class NewsAdapter extends BaseRecyclerAdapter<MetroNews, NewsAdapter.ViewHolder> {

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the list's layout parameters and
        // leaves attaching the row to the list.
        return new ViewHolder(mInflater.inflate(R.layout.items_news, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, MetroNews item) {
        holder.tvTitle.setText(item.title);
        // publishTime is read as milliseconds since the epoch and formatted in the device's
        // default time zone, so 86400000 shows as 1970-01-02 on a UTC device.
        holder.tvPublishTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(item.publishTime)));
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvPublishTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_news_title);
            tvPublishTime = view.findViewById(R.id.tv_publish_time);
        }
    }
}
