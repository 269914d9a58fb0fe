package handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.relationship.ContactListFragment;

/**
 * Pull-to-refresh of the contact (friends) list: reloads from page 1. [kind] tells the list the
 * handler serves; 1, the contact list, is the only one.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final ContactListFragment fragment;
    public final int kind;

    public RefreshHandler(ContactListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 1 reloads, so paging cannot race the refresh; the observer
        // turns it back on.
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        fragment.page = 1;
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        fragment.loadContacts();
    }
}
