/*
 * Holds the bill screen's root layout, its included common page and its toolbar; getRoot returns
 * the same root given to the constructor.
 */
package walletbinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import commonbinding.CommonPageBinding;

/**
 * Views of the layout wallet_activity_bill, built by BillActivity.createBinding.
 */
public final class WalletActivityBillBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * A nested binding for an included layout, so that page's views are reached through it rather
     * than directly.
     */
    public final CommonPageBinding commonPage;
    public final Toolbar toolbar;

    public WalletActivityBillBinding(LinearLayoutCompat rootView, CommonPageBinding commonPage, Toolbar toolbar) {
        this.rootView = rootView;
        this.commonPage = commonPage;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
