package app.home.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base3.BindingPage;

/**
 * Pull-to-refresh of a home page: loads the page's data again.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BindingPage<?> page;

    public HomeRefreshListener(BindingPage<?> page) {
        this.page = page;
    }

    @Override
    public void onRefresh() {
        page.loadData();
    }
}
