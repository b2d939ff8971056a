/*
 * Base RecyclerView adapter that keeps items of type E in a synchronized list and leaves view
 * filling to bindItemData. Each time an item is bound, one shared click listener is attached to
 * the item view and the bind position is stored as the view's tag. On a click, the tag is read
 * back, the item is fetched with getItem, and all three are passed to the OnItemClickListener. The
 * add, set and clear methods change the list first and then send change notices, ending with a
 * full notifyDataSetChanged.
 */
package com.zalroria.luqiaomodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView高级适配器
 */
public abstract class BaseRecyclerAdapter<E, VH extends BaseRecyclerHolder> extends RecyclerView.Adapter<VH> {
    protected String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<E> itemList = Collections.synchronizedList(new ArrayList<>());
    protected View.OnClickListener mOnClickListener;
    protected OnItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // Clicks on views without a tag are ignored, and nothing is forwarded until
        // setOnItemClickListener has been called.
        this.mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null || v.getTag() == null) {
                    return;
                }
                final int position = (int) v.getTag();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(getItem(position), position, v);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(mOnClickListener);
        // The tag holds the position at bind time. For example, a view bound at position 3 reports
        // itemList.get(3) from the list as it is when clicked.
        holder.itemView.setTag(position);
        bindItemData(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns null only when the list is empty. With items present, a position outside 0..size-1
     * throws IndexOutOfBoundsException from the list.
     */
    public E getItem(int position) {
        if (getItemCount() == 0) {
            return null;
        } else {
            return itemList.get(position);
        }
    }

    public void addItems(List<E> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        int startIndex = this.itemList.size();
        this.itemList.addAll(itemList);
        // The old size is passed as the start and the new total size as the count. With 4 items
        // plus 2 added, notifyItemRangeChanged(4, 6) is called, and notifyDataSetChanged then
        // redraws every item.
        notifyItemRangeChanged(startIndex, this.itemList.size());
        notifyDataSetChanged();
    }

    public void addItem(E item) {
        int startIndex = itemList.size();
        itemList.add(item);
        notifyItemRangeChanged(startIndex, itemList.size());
        notifyDataSetChanged();
    }

    public void setItems(List<E> items) {
        this.itemList.clear();
        // The list is cleared before this check, so null or empty input leaves the adapter empty
        // and only triggers a redraw.
        if (items == null || items.isEmpty()) {
            //do nothing but call notifyDataSetChanged();
        } else {
            this.itemList.addAll(items);
        }
        notifyItemRangeChanged(0, this.itemList.size());
        notifyDataSetChanged();
    }

    public void clearItems() {
        itemList.clear();
        // The list is already empty here, so itemList.size() is 0, and the redraw that follows
        // shows the empty list.
        notifyItemRangeRemoved(0, itemList.size());
        notifyDataSetChanged();
    }

    /**
     * 供子类实现：
     * 当前基类已为每个itemView设置了OnClickListener
     * 在onBindViewHolder中调用此方法绑定数据,点击结果会给到当前OnItemClickListener
     */
    protected abstract void bindItemData(VH viewHolder, E item);

    /**
     * 实现此接口并设置给当前类即可实现监听设置
     */
    public interface OnItemClickListener<T> {
        /**
         * Receives the item from getItem, the position from the view tag, and the clicked item
         * view.
         */
        void onItemClick(T item, int position, View view);
    }

    /**
     * Replaces any earlier listener. Passing null stops click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }


}
