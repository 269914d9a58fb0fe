/*
 * View binding over a FrameLayout root that holds a RecyclerView and a SwipeRefreshLayout. getRoot
 * returns the root frame.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final FrameLayout mFrameRoot;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(FrameLayout mFrameRoot, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout) {
        this.mFrameRoot = mFrameRoot;
        this.list = list;
        // The swipeRefreshLayout parameter is stored under the field name refreshLayout.
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.mFrameRoot;
    }
}
