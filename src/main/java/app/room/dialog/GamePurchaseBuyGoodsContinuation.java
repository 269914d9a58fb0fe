/*
 * Continuation object that holds the state of GamePurchaseCoinDialog.buyGoods between its
 * suspension points. When resumed, it stores the result and calls buyGoods again with itself as
 * the continuation, so that method can read label, result and the saved fields and carry on.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog", f = "GamePurchaseCoinDialog.kt", l = {154, 155}, m = "buyGoods")
public final class GamePurchaseBuyGoodsContinuation extends ContinuationImpl {

    // Saved state that buyGoods reads back across a suspension; this class itself never touches
    // it.
    public int selectedIndex;

    public final GamePurchaseCoinDialog owner;

    public GamePurchaseCoinDialog dialog;
    public Object result;

    public int label;

    public GamePurchaseBuyGoodsContinuation(
            final GamePurchaseCoinDialog gamePurchaseCoinDialog,
            final Continuation<? super GamePurchaseBuyGoodsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = gamePurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // sign bit marks a resumed call for the suspend state machine
        label |= Integer.MIN_VALUE;
        return GamePurchaseCoinDialog.buyGoods(owner, 0, this);
    }
}
