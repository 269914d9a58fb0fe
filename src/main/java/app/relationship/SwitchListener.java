/*
 * Serves as the load-more listener for two screens, chosen by type: type 0 treats target as a
 * ContactListFragment and loads its next contacts page, while any other type treats target as a
 * BillActivity and fetches its next bills page. Each branch raises the owner's page by one before
 * calling its load method.
 */
package app.relationship;

import com.star.cosmo.wallet.ui.BillActivity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SwitchListener implements OnLoadMoreListener {
    public final int type;
    public final Object target;

    public SwitchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        // target must match type or the cast throws ClassCastException; a null target passes the
        // cast but fails the non-null check.
        switch (this.type) {
            case 0:
                int i = ContactListFragment.INITIAL_PAGE;
                ContactListFragment owner = (ContactListFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.page += 1;
                owner.loadContacts();
                break;
            default:
                int i2 = BillActivity.INITIAL_VALUE;
                BillActivity owner2 = (BillActivity) target;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.page += 1;
                owner2.fetchBills();
                break;
        }
    }
}
