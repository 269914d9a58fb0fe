package app.room.dialog;

/**
 * Continuation for GamePurchaseCoinDialog.buyGoods; selectedIndex, dialog and label carry the
 * call's state across suspension points.
 */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog", f = "GamePurchaseCoinDialog.kt", l = {154, 155}, m = "buyGoods")
public final class GamePurchaseBuyGoodsContinuation extends zl.c_2 {

    public int selectedIndex;

    public final GamePurchaseCoinDialog owner;

    public GamePurchaseCoinDialog dialog;
    public Object result;

    public int label;

    public GamePurchaseBuyGoodsContinuation(
            final GamePurchaseCoinDialog gamePurchaseCoinDialog,
            final xl.d_2<? super GamePurchaseBuyGoodsContinuation> continuation) {
        super((xl.d_2) continuation);
        this.owner = gamePurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // sign bit marks a resumed call for the suspend state machine
        label |= Integer.MIN_VALUE;
        // The index passed here is a placeholder; on resume buyGoods reads the real state from
        // this continuation instead.
        return GamePurchaseCoinDialog.buyGoods(owner, 0, this);
    }
}
