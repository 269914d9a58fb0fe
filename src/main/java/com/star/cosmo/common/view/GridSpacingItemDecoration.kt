package com.star.cosmo.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [column] pixels between neighbouring columns,
 * [row] pixels between rows, and [edge] pixels before the first row and after the last one (left
 * and right of the grid are not padded). For a horizontal grid the spans are rows, and the two
 * gaps swap roles.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val column: Int,
    private val row: Int,
    private val edge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val manager = parent.layoutManager
        val spans = if (manager is GridLayoutManager) manager.spanCount else spanCount
        val spanIndex: Int
        val group: Int
        val lastGroup: Int
        if (manager is GridLayoutManager) {
            val lookup = manager.spanSizeLookup
            spanIndex = lookup.getSpanIndex(position, spans)
            group = lookup.getSpanGroupIndex(position, spans)
            lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spans)
        } else {
            spanIndex = position % spans
            group = position / spans
            lastGroup = (itemCount - 1) / spans
        }
        // Each cell gives up the same share of the gaps, so all cells keep the same size.
        val start = column * spanIndex / spans
        val end = column - column * (spanIndex + 1) / spans
        val before = if (group == 0) edge else row
        val after = if (group == lastGroup) edge else 0
        val horizontal = manager is GridLayoutManager && manager.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(before, start, after, end)
        } else {
            outRect.set(start, before, end, after)
        }
    }
}
