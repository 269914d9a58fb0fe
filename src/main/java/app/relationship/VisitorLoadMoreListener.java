package app.relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more of a visitor page: the next page is requested; the page's observer appends it and ends
 * or completes the load-more.
 */
public final class VisitorLoadMoreListener implements OnLoadMoreListener {
    public final RelationshipListFragment fragment;

    public VisitorLoadMoreListener(RelationshipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadPage();
    }
}
