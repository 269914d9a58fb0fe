/*
 * Dispatches a click by kind, with the target typed as LifecycleOwner, so each target must be
 * lifecycle-aware. Kind 0 closes the purchase sheet, and kind 1 opens a web bottom sheet at the
 * tonality record URL. Kind 2 starts a coroutine on the mic switch dialog, and any other kind
 * closes the lucky money dialog.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.config.H5Urls;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.MicSwitchDialog;
import app.room.dialog.SendLuckyMoneyJob;
import app.room.dialog.WebViewBottomSheet;
import kotlin.jvm.internal.Intrinsics;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LuckyMoneyClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the concrete type of the chosen branch; a mismatch with kind throws
     * ClassCastException.
     */
    public final LifecycleOwner owner;

    public LuckyMoneyClickListener(LifecycleOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PurchaseBottomSheet purchaseSheet = (PurchaseBottomSheet) this.owner;
                int i = PurchaseBottomSheet.defaultIndex;
                Intrinsics.checkNotNullParameter(purchaseSheet, "this$0");
                purchaseSheet.dismiss();
                return;
            }
            case 1: {
                GameSingingDialog singingDialog = (GameSingingDialog) this.owner;
                int i2 = GameSingingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet(H5Urls.tonalityRecordUrl);
                // Shown on the parent fragment manager, so the new sheet is not a child of the
                // singing dialog and stays if that dialog closes.
                webViewBottomSheet.show(singingDialog.getParentFragmentManager(), webViewBottomSheet.getTag());
                return;
            }
            case 2: {
                MicSwitchDialog micDialog = (MicSwitchDialog) this.owner;
                int i3 = MicSwitchDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(micDialog, "this$0");
                // Runs in the mic dialog's lifecycle scope and is cancelled with it; the dialog
                // stays open.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(micDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendLuckyMoneyJob(micDialog, null));
                return;
            }
            default:
                ((LuckyMoneyDialog) this.owner).dismiss();
                return;
        }
    }
}
