/*
 * Keeps the chosen row as an index into the current list, with -1 meaning none. Every row is
 * redrawn when the index changes, so only one row shows the selected check. The host drives the
 * choice through setIndex and reads it back with getCurrent. setItems and setIndex both call the
 * data-change listener afterwards, so the host can recheck the choice.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

import java.util.List;

/**
 * Single-choice list of cancellation reasons. The chosen row is kept here; every change of the
 * choice is reported through OnDataChangeListener.
 */
public class ReasonAdapter extends BaseRecyclerAdapter<AppAccountCancelCheckVo, ReasonAdapter.ViewHolder> {

    public interface OnDataChangeListener {
        void onDataChange();
    }

    private int index = -1;
    private OnDataChangeListener onDataChangeListener;

    public ReasonAdapter(Context context) {
        super(context);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /** A new list clears the choice. */
    @Override
    public void setItems(List<AppAccountCancelCheckVo> items) {
        // The index is reset before super.setItems, so rows bound for the new list see no choice
        // and the listener then finds getCurrent null.
        index = -1;
        super.setItems(items);
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChange();
        }
    }

    /**
     * There is no range check: setIndex(9) on five rows marks nothing, and getCurrent returns
     * null. The listener fires even when the index did not change.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChange();
        }
    }

    /** The chosen reason, or null when none is chosen. */
    public AppAccountCancelCheckVo getCurrent() {
        // Guards both ends, so -1 or an index past the list never reaches getItem: index 2 with 5
        // items gives item 2, while index 5 gives null.
        return index >= 0 && index < getItemCount() ? getItem(index) : null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_logout_reason, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, AppAccountCancelCheckVo item) {
        holder.tvTitle.setText(item.title);
        // Compares this row's adapter position with index; every other row gets the unselected
        // icon.
        holder.ivCheck.setImageResource(holder.getAdapterPosition() == index
                ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_reason_title);
            ivCheck = itemView.findViewById(R.id.iv_reason_check);
        }
    }
}
