/*
 * Keeps the paused state of the suspend function MakeWishPurchaseDialog.buyGoods between its
 * awaits: result holds the value the call resumes with, resumeLabel the saved step, and index an
 * extra int kept with that state.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishPurchaseDialog", f = "MakeWishPurchaseDialog.kt", l = {161, 162}, m = "buyGoods")
public final class BuyGoodsContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final MakeWishPurchaseDialog dialog;
    public MakeWishPurchaseDialog dialogRef;
    public int index;

    public BuyGoodsContinuation2(MakeWishPurchaseDialog dialog, Continuation<? super BuyGoodsContinuation2> continuation) {
        super((Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended function
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters buyGoods with a fixed 0 for its int argument, passing this object so the call
        // continues from the step recorded in resumeLabel.
        return MakeWishPurchaseDialog.buyGoods(dialog, 0, this);
    }
}
