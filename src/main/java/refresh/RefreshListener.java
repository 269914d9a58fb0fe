package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.wallet.ui.BillActivity;

import app.rank.GlobalCharmPage;

/**
 * Pull-to-refresh shared by several lists; {@code index} says whose: 3 is the bill list, which goes
 * back to its first page and fetches it again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int index;

    public RefreshListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /** Pull-to-refresh of the global charm ranking: reloads the list of the chosen tab. */
    public RefreshListener(GlobalCharmPage page) {
        this(page, CHARM_PAGE);
    }

    /** The index of the global charm ranking. */
    public static final int CHARM_PAGE = 4;

    @Override
    public void onRefresh() {
        if (index == CHARM_PAGE) {
            ((GlobalCharmPage) target).loadData();
            return;
        }
        if (index == 3) {
            BillActivity activity = (BillActivity) target;
            activity.page = 1;
            activity.fetchBills();
        }
    }
}
