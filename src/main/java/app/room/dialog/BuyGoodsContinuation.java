/*
 * Holds the resume state of a suspending purchase on CapsuleToysPurchaseCoinDialog. When resumed,
 * it re-enters purchaseGoods with itself as the continuation.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation used by CapsuleToysPurchaseCoinDialog's suspending buyGoods call.
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysPurchaseCoinDialog", f = "CapsuleToysPurchaseCoinDialog.kt", l = { 179, 180 }, m = "buyGoods")
public final class BuyGoodsContinuation extends ContinuationImpl {

    public CapsuleToysPurchaseCoinDialog capsuleDialog;
    public int count;
    public Object result;
    public int label;
    public final CapsuleToysPurchaseCoinDialog outer;

    public BuyGoodsContinuation(final CapsuleToysPurchaseCoinDialog outer, final Continuation<? super BuyGoodsContinuation> continuation) {
        super((Continuation)continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stores the resume value where purchaseGoods can read it, then sets the sign bit of label
        // before re-entering with 0 as the int argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysPurchaseCoinDialog.purchaseGoods(this.outer, 0, this);
    }
}
