/*
 * Applies the server reply to a goods purchase from MakeWishPurchaseDialog inside a coroutine. On
 * success it notifies the dialog's callback, opens a BuyGoodsResultDialog for the purchased goods
 * and closes the purchase dialog. When the reply carries the insufficient-balance message it shows
 * a toast and schedules a retry runnable; any other failure toasts the server message. index is
 * handed unchanged to the result dialog.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import app.common.RetryRunnable;
import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishPurchaseDialog$buyGoods$2", f = "MakeWishPurchaseDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsResultLambda extends SuspendLambda implements Function2 {
    public final int index;

    public final BaseResponse<Empty> response;

    public final MakeWishPurchaseDialog dialog;

    public BuyGoodsResultLambda(BaseResponse<Empty> response, MakeWishPurchaseDialog dialog, int index, Continuation<? super BuyGoodsResultLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured response, dialog and index into the new instance; the incoming value
        // is ignored.
        return (Continuation<Unit>) (Continuation) new BuyGoodsResultLambda(response, dialog, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BuyGoodsResultLambda) (Object) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Function1 function1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        if(response != null && response.getCode() == 200) {
            function1 = dialog.callback;
            if(function1 != null) {
                // The callback is optional and receives an empty string; it runs before
                // mGameActBean is read, so it fires even if that read then throws.
                function1.invoke("");
            }
            GameActBean gameActBean = dialog.mGameActBean;
            if(gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            // mGameActBean must be set before a successful reply arrives, or this throws an
            // uninitialized-property exception.
            String goodsImage = gameActBean.getGoods_list().getGoods_image();
            gameActBean = dialog.mGameActBean;
            if(gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsName = gameActBean.getGoods_list().getGoods_name();
            // The result dialog is opened through the parent fragment manager before this dialog
            // is dismissed.
            BuyGoodsResultDialog buyGoodsResultDialog = new BuyGoodsResultDialog(this.index, goodsImage, goodsName);
            buyGoodsResultDialog.show(dialog.getParentFragmentManager(), buyGoodsResultDialog.getTag());
            dialog.dismiss();
        }
        else if(Intrinsics.areEqual((Object)(response == null ? null : response.getMsg()), "钱包余额不足")) {
            ToastUtil.show("钻石不足");
            ViewDataBinding viewDataBinding = dialog.binding;
            if(viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return null;
            }
            // Retries through RetryRunnable with action 2 after 500 ms on view d, and returns
            // postDelayed's boolean instead of Unit.
            return viewDataBinding.d.postDelayed(new RetryRunnable(dialog, 2), 500L);
        }
        else {
            BaseResponse<Empty> baseResponse = response;
            ToastUtil.show((baseResponse == null ? null : baseResponse.getMsg()));
        }
        return Unit.INSTANCE;
    }
}
