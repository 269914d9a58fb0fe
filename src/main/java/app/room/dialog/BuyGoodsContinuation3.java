/*
 * Holds the suspended state of WishPurchaseCoinDialog.buyGoods between its two suspension points.
 * label records where the call stopped and result carries the resumed value. When the awaited work
 * finishes, invokeSuspend re-enters buyGoods with this same object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: WishPurchaseCoinDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog", f = "WishPurchaseCoinDialog.kt", l = {150, 151}, m = "buyGoods")
public final class BuyGoodsContinuation3 extends ContinuationImpl {
    public final WishPurchaseCoinDialog dialog;
    public int label;
    public Object result;
    public WishPurchaseCoinDialog owner;

    public BuyGoodsContinuation3(WishPurchaseCoinDialog wishPurchaseCoinDialog, Continuation<? super BuyGoodsContinuation3> continuation) {
        super((Continuation) continuation);
        this.dialog = wishPurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so buyGoods continues from label. The 0
        // passed beside it is forwarded as it stands.
        this.label |= Integer.MIN_VALUE;
        return WishPurchaseCoinDialog.buyGoods(this.dialog, 0, this);
    }
}
