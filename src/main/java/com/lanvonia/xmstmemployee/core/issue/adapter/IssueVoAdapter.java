/*
 * Shows publication cards with a delete mode. showDelete switches the mark label on every card,
 * and each IssueVo carries its own isDelete mark. getDeleteId, deleteSelect and setDefault all
 * work from those marks across itemList. No code in this adapter sets a mark to true; setDefault
 * only clears them.
 */
package com.lanvonia.xmstmemployee.core.issue.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of "my publications". A long press reports the item to OnItemLongClickListener (which
 * enters delete mode); in delete mode each card shows whether it is marked (IssueVo.isDelete).
 */
public class IssueVoAdapter extends BaseRecyclerAdapter<IssueVo, IssueVoAdapter.ViewHolder> {

    public interface OnItemLongClickListener {
        void onItemLongClick(IssueVo t, int position, View view);
    }

    private OnItemLongClickListener longClickListener;
    private boolean showDelete;

    public IssueVoAdapter(Context context) {
        super(context);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Rebinds every card, since the visibility of each mark label depends on this flag.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    /** Leaves delete mode and clears every mark. */
    public void setDefault() {
        // Marks are cleared before setShowDelete, so its refresh draws every card unmarked.
        for (IssueVo item : itemList) {
            item.isDelete = false;
        }
        setShowDelete(false);
    }

    /** The ids of the marked items, joined by ",". */
    public String getDeleteId() {
        // The separator goes only before the second and later ids: marked ids 3 and 7 give "3,7",
        // and nothing marked gives "".
        StringBuilder ids = new StringBuilder();
        for (IssueVo item : itemList) {
            if (item.isDelete) {
                ids.append(ids.length() == 0 ? "" : ",").append(item.id);
            }
        }
        return ids.toString();
    }

    /** Drops the marked items (after the server deleted them). */
    public void deleteSelect() {
        // Builds a fresh list of the unmarked items and replaces the content through setItems, so
        // later items move up. With nothing marked, the content stays the same.
        List<IssueVo> kept = new ArrayList<>();
        for (IssueVo item : itemList) {
            if (!item.isDelete) {
                kept.add(item);
            }
        }
        setItems(kept);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_issue, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, IssueVo item) {
        holder.tvTitle.setText(item.title);
        holder.tvReadTimes.setText(item.readTimes + "阅读");
        holder.tvMark.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        holder.tvMark.setText(item.isDelete ? "已选" : "未选");
        // The listener is set anew on each bind, so the lambda captures the item now shown in this
        // recycled holder. The refresh after the callback draws any marks or mode the listener
        // changed. Returning true consumes the long press.
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(item, holder.getAdapterPosition(), v);
                notifyDataSetChanged();
            }
            return true;
        });
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvReadTimes;
        TextView tvMark;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_issue_title);
            tvReadTimes = view.findViewById(R.id.tv_read_times);
            tvMark = view.findViewById(R.id.tv_issue_mark);
        }
    }
}
