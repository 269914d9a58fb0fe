/*
 * Handles the server reply to a goods purchase made from the purchase-coin dialog, as a coroutine
 * body that finishes in one step without suspending. A reply with code 200 notifies the dialog's
 * callback, opens a success dialog built from the goods id and from the image and name in the
 * dialog's game activity data, shows a toast and closes the purchase dialog. A reply whose message
 * is exactly the insufficient-wallet-balance text shows a different toast and posts a delayed
 * action on the dialog's root view. Any other outcome, including a null reply, shows the server
 * message as a toast.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.room.bean.GameActBean;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import runnables.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.blankj.utilcode.util.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysPurchaseCoinDialog$buyGoods$2", f = "CapsuleToysPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<Empty> response;
    public final CapsuleToysPurchaseCoinDialog dialog;
    public final int goodsId;

    // The reply, dialog and goods id captured here are copied into each new instance by create, so
    // every run sees the same reply.
    public BuyGoodsSuspend(BaseResponse<Empty> baseResponse, CapsuleToysPurchaseCoinDialog dialog, int goodsId, Continuation<? super BuyGoodsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = dialog;
        this.goodsId = goodsId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyGoodsSuspend(response, dialog, goodsId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it straight to the end, with Unit as its input.
        return ((BuyGoodsSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = response;
        boolean success = false;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        }
        if (success) {
            Function1<String, Unit> function1 = dialog.getCallback();
            if (function1 != null) {
                // The callback gets an empty string, so it only signals success and carries no
                // data.
                function1.invoke("");
            }
            GameActBean gameActBean = dialog.mGameActBean;
            // mGameActBean is late-initialised, so reading it before it is set throws instead of
            // yielding null.
            if (gameActBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsImage = gameActBean.getGoods_list().getGoods_image();
            GameActBean gameActBean2 = dialog.mGameActBean;
            if (gameActBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameActBean");
                throw null;
            }
            String goodsName = gameActBean2.getGoods_list().getGoods_name();
            CapsuleToysSuccessDialog capsuleToysSuccessDialog = new CapsuleToysSuccessDialog(goodsId, goodsImage, goodsName);
            capsuleToysSuccessDialog.show(dialog.getParentFragmentManager(), capsuleToysSuccessDialog.getTag());
            ToastUtils.showShort("购买成功");
            dialog.dismiss();
        } else if (Intrinsics.areEqual(baseResponse != null ? baseResponse.getMsg() : null, "钱包余额不足")) {
            ToastUtils.showShort("钻石不足");
            ViewDataBinding viewDataBinding = dialog.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The follow-up action, DelayedRunnable with code 1 on this dialog, is posted on the
            // binding's root view and runs 500 ms later on the UI thread.
            return viewDataBinding.getRoot().postDelayed(new DelayedRunnable(dialog, 1), 500L);
        } else {
            // A null reply also reaches this line and passes null to the toast.
            ToastUtils.showShort(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
