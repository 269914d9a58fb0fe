package app.room.dialog;

/* compiled from: WishPurchaseCoinDialog.kt */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog", f = "WishPurchaseCoinDialog.kt", l = {150, 151}, m = "buyGoods")
public final class BuyGoodsContinuation3 extends zl.c_2 {
    public final WishPurchaseCoinDialog dialog;
    public int label;
    public Object result;
    public WishPurchaseCoinDialog owner;

    public BuyGoodsContinuation3(WishPurchaseCoinDialog wishPurchaseCoinDialog, xl.d_2<? super BuyGoodsContinuation3> continuation) {
        super((xl.d_2) continuation);
        this.dialog = wishPurchaseCoinDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes buyGoods with 0 for the int argument; the real value is kept in the saved state.
        return WishPurchaseCoinDialog.buyGoods(this.dialog, 0, this);
    }
}
