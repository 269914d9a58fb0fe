/*
 * View binding over a FrameLayout root that holds a list and a title text view. getRoot hands back
 * the root frame.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListTextBinding implements ViewBinding {
    public final FrameLayout mFrameRoot;
    public final RecyclerView list;
    public final TextView titleText;
    /** The same list as {@link #list}, under the name the rank pages read. */
    public final RecyclerView rvList;

    public ListTextBinding(FrameLayout mFrameRoot, RecyclerView list, TextView titleText) {
        this.mFrameRoot = mFrameRoot;
        this.list = list;
        this.titleText = titleText;
        // No copy is made: rvList and list refer to the same RecyclerView, so changes through
        // either name reach the one view.
        this.rvList = list;
    }

    @Override
    public final View getRoot() {
        return this.mFrameRoot;
    }

}
