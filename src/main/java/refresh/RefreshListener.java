package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.wallet.ui.BillActivity;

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

    @Override
    public void onRefresh() {
        if (index == 3) {
            BillActivity activity = (BillActivity) target;
            activity.page = 1;
            activity.fetchBills();
        }
    }
}
