package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import toast.ToastUtil;

/**
 * Applies the buyGoods response; on success it refreshes coins and shows the success dialog,
 * otherwise it toasts the server message.
 */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsAction extends zl.i_2 implements gm.p_2 {

    public final int goodsId;

    public final BaseResponse<Empty> response;

    public final GamePurchaseCoinDialog owner;

    public BuyGoodsAction(final BaseResponse<Empty> baseResponse, final GamePurchaseCoinDialog gamePurchaseCoinDialog, final int n, final xl.d_2<? super BuyGoodsAction> continuation) {
        super(2, (xl.d_2) continuation);
        this.response = baseResponse;
        this.owner = gamePurchaseCoinDialog;
        this.goodsId = n;
    }

    @Override
    public final xl.d_2<ul.n_2> create(final Object o, final xl.d_2<?> continuation) {
        return (xl.d_2<ul.n_2>) (xl.d_2) new BuyGoodsAction(response, owner, goodsId, (xl.d_2) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BuyGoodsAction) (Object) create(o,
                (xl.d_2) o2)).invokeSuspend(ul.n_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final yl.a_2 coroutineState = yl.a_2.COROUTINE_SUSPENDED;
        em.a_2.g(o);
        final BaseResponse<Empty> response = this.response;
        String s = null;
        final boolean b = response != null && response.getCode() == 200;
        if (b) {
            final int defaultValue = GamePurchaseCoinDialog.DEFAULT_VALUE;
            final GamePurchaseCoinDialog owner = this.owner;
            // The refresh runs on the owner's lifecycle scope, so it is cancelled when the dialog
            // is destroyed.
            g0.f_2.b(androidx.lifecycle.d0_2.b(owner), null, 0,
                    new GamePurchaseRefreshCoroutine(owner, null), 3);
            final GameActBean mGameActBean = owner.mGameActBean;
            if (mGameActBean == null) {
                // Purchase details come from mGameActBean, which must be loaded before a purchase
                // completes.
                hm.l_2.m("mGameActBean");
                throw null;
            }

            final GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(
                    goodsId, mGameActBean.getGoods_list().getGoods_image(), mGameActBean.getGoods_list().getGoods_name());
            // Shown through the parent manager so it stays on screen after this dialog goes away.
            gamePurchaseSuccessDialog.show(owner.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
        } else {
            if (response != null) {
                s = response.getMsg();
            }
            // A null response toasts a null message.
            ToastUtil.show(s);
        }
        return ul.n_2.a;
    }
}
