/*
 * Runs when the user confirms a PurchaseBottomSheet opened for one grid entry. It closes the sheet
 * and re-reads the entry at the stored position in the fragment's prettyNumbers. Only for an entry
 * with a price item and status 0 does it show the loading dialog and launch PurchaseCoroutine with
 * the number's id and the price item's days. PurchaseResultCallback then hides the dialog and
 * reloads the first page.
 */
package app.business.ui;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import app.business.base.PurchaseCoroutine;
import coroutine.CoroutineLauncher;
import app.dialog.PurchaseBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

/** Buys the chosen pretty number once the purchase sheet is confirmed. */
public final class PurchaseConfirmListener implements PurchaseBottomSheet.ConfirmListener {
    public final PurchaseBottomSheet purchaseBottomSheet;
    public final PrettyNumberFragment prettyNumberFragment;
    public final int position;

    public PurchaseConfirmListener(PurchaseBottomSheet purchaseBottomSheet, PrettyNumberFragment prettyNumberFragment, int position) {
        this.purchaseBottomSheet = purchaseBottomSheet;
        this.prettyNumberFragment = prettyNumberFragment;
        this.position = position;
    }

    @Override
    public final void confirm() {
        // The sheet is dismissed before any check, so it closes even when nothing is bought.
        purchaseBottomSheet.dismiss();
        // position was captured at click time but is looked up now, so the entry at that index in
        // the current list is used. An index past the end throws IndexOutOfBoundsException.
        Object obj = prettyNumberFragment.prettyNumbers.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
        // Entries without a price item are ignored without any message.
        if (prettyNumberData.getPriceItem() != null) {
            // Status 0 goes on to the purchase. Statuses 1 and 2 each show their own toast and
            // stop. Any other value stops without a message.
            if (prettyNumberData.getStatus() != 0) {
                int status = prettyNumberData.getStatus();
                if (status == 1) {
                    ToastUtil.show("已下架");
                    return;
                } else {
                    if (status != 2) {
                        return;
                    }
                    ToastUtil.show("已售出");
                    return;
                }
            }
            // The loading dialog shown here is hidden by PurchaseResultCallback on both success
            // and failure.
            LoadingViewKt.toggleVisibility(prettyNumberFragment.getLoadingDialog(), true);
            BusinessViewModel businessViewModel = (BusinessViewModel) prettyNumberFragment.viewModel.getValue();
            int id = prettyNumberData.getId();
            PriceItem priceItem = prettyNumberData.getPriceItem();
            Intrinsics.checkNotNull(priceItem);
            // Days come from this entry's own price item, so for a number split into several
            // entries the chosen entry's duration is bought.
            int days = priceItem.getDays();
            PurchaseResultCallback purchaseResultCallback = new PurchaseResultCallback(prettyNumberFragment);
            businessViewModel.getClass();
            CoroutineLauncher.launch(businessViewModel, new PurchaseCoroutine(businessViewModel, id, days, purchaseResultCallback, null));
        }
    }
}
