package app.room.listener;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid lookup that gives a header row at position 0.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The first item spans two columns, the rest one each.
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // Assumes a span count of 2, so position 0 fills a whole row.
        return position == 0 ? 2 : 1;
    }
}
