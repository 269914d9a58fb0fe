/*
 * Runs the last step of buying goods from the coin purchase dialog, using the server response
 * already fetched. On a 200 code it starts a refresh coroutine in the dialog's lifecycle scope,
 * then opens a success dialog built from the goods id and the dialog's game activity bean. On any
 * other result it shows the response message as a toast. create copies the captured response,
 * dialog and goods id into a new instance, and invoke runs that instance at once, so every run
 * works from the same captured values.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import toast.ToastUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GamePurchaseCoinDialog$buyGoods$2", f = "GamePurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsAction extends SuspendLambda implements Function2 {

    public final int goodsId;

    public final BaseResponse<Empty> response;

    public final GamePurchaseCoinDialog owner;

    // Arity 2 matches Function2. The three captured values are fixed for the life of the instance,
    // and create copies them unchanged.
    public BuyGoodsAction(final BaseResponse<Empty> baseResponse, final GamePurchaseCoinDialog gamePurchaseCoinDialog, final int n, final Continuation<? super BuyGoodsAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.owner = gamePurchaseCoinDialog;
        this.goodsId = n;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyGoodsAction(response, owner, goodsId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((BuyGoodsAction) (Object) create(o,
                (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before the response is read. The body
        // never suspends, so it finishes within this one call.
        ResultKt.throwOnFailure(o);
        final BaseResponse<Empty> response = this.response;
        String s = null;
        // A null response counts as a failure, so the else branch toasts null text. Example: code
        // 200 takes the success path, while code 500 toasts that response's msg.
        final boolean b = response != null && response.getCode() == 200;
        if (b) {
            final int defaultValue = GamePurchaseCoinDialog.DEFAULT_VALUE;
            final GamePurchaseCoinDialog owner = this.owner;
            // The refresh runs in the dialog's lifecycle scope and is not awaited, so the success
            // dialog below opens without waiting for it. The refresh is cancelled if that
            // lifecycle ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new GamePurchaseRefreshCoroutine(owner, null));
            final GameActBean mGameActBean = owner.mGameActBean;
            // mGameActBean must already be set when a purchase succeeds; otherwise an
            // uninitialized-property exception ends this coroutine.
            if (mGameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }

            final GamePurchaseSuccessDialog gamePurchaseSuccessDialog = new GamePurchaseSuccessDialog(
                    goodsId, mGameActBean.getGoods_list().getGoods_image(), mGameActBean.getGoods_list().getGoods_name());
            // Shown through the fragment manager that holds the purchase dialog, so the success
            // dialog is a sibling of it rather than a child.
            gamePurchaseSuccessDialog.show(owner.getParentFragmentManager(), gamePurchaseSuccessDialog.getTag());
        } else {
            if (response != null) {
                s = response.getMsg();
            }
            ToastUtil.show(s);
        }
        return Unit.INSTANCE;
    }
}
