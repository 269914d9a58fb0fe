/*
 * Sets each item's offsets from its adapter position and the layout manager. In grids the gap
 * across the rows is split by span index, and a full gap goes before every row after the first.
 * With other managers a gap goes before every item except the first, along the scroll axis.
 */
package com.star.cosmo.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same gap between all neighbouring items of a list or grid, and none at its outer edges. In a
 * grid the column gap is shared out so that every cell keeps the same width.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spans = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spans);
            int group = lookup.getSpanGroupIndex(position, spans);
            int start = space * spanIndex / spans;
            // A cell's end and the next cell's start add up to space, and every cell loses the
            // same total; for example, with space 12 and 3 spans the pairs are (0,8), (4,4) and
            // (8,0).
            int end = space - space * (spanIndex + 1) / spans;
            // The span group is the row, or the column in a horizontal grid; only the first group
            // has no leading gap.
            int before = group == 0 ? 0 : space;
            if (grid.getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.set(before, start, 0, end);
            } else {
                outRect.set(start, before, end, 0);
            }
            return;
        }
        if (position == 0) {
            outRect.setEmpty();
            return;
        }
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(space, 0, 0, 0);
        } else {
            outRect.set(0, space, 0, 0);
        }
    }
}
