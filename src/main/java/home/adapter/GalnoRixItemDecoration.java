/*
 * Spaces a RecyclerView's items by adding a 10dp left offset to every item except the one at
 * adapter position 0, so no gap comes before the first item.
 */
package home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DpConverter;

import kotlin.jvm.internal.Intrinsics;

public final class GalnoRixItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Position 0 keeps the offsets left by super, which stay at zero. A view with no adapter
        // position (-1) also gets the gap.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.left = DpConverter.dp2px(10.0f);
        }
    }
}
