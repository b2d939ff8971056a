package com.lanvonia.xmstmemployee.core.find.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps for a grid of spanCount columns: hSpace between columns and vSpace between rows, none
 * on the outer edges. Each column gives up the same width, so all cells stay equally wide.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int hSpace;
    private int vSpace;

    public GridSpaceItemDecoration(int spanCount, int hSpace, int vSpace) {
        this.spanCount = spanCount;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Column c gets c/n of a gap on its left and (n-1-c)/n on its right, so neighbouring
        // cells add up to one full gap.
        outRect.left = column * hSpace / spanCount;
        outRect.right = hSpace - (column + 1) * hSpace / spanCount;
        // Every row but the first has the vertical gap above it.
        if (position >= spanCount) {
            outRect.top = vSpace;
        }
    }
}
