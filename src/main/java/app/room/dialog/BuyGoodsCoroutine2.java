/*
 * Handles the server reply to a coin purchase for WishPurchaseCoinDialog, as a coroutine body that
 * never suspends. The reply and dialog are fixed at construction. create copies them into a fresh
 * instance, and invoke runs that instance at once. A code-200 reply reports success through the
 * dialog's callback and closes the dialog. A reply whose message equals one fixed text shows a
 * toast and schedules a delayed task on the dialog's view. Any other reply toasts the server
 * message.
 */
package app.room.dialog;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import tasks.DelayedRunnable;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishPurchaseCoinDialog$buyGoods$2", f = "WishPurchaseCoinDialog.kt", l = {}, m = "invokeSuspend")
public final class BuyGoodsCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Reply to act on. A null reply takes the failure path and toasts a null text.
    public final BaseResponse<Empty> $response;
    public final WishPurchaseCoinDialog dialog;

    public BuyGoodsCoroutine2(BaseResponse<Empty> baseResponse, WishPurchaseCoinDialog wishPurchaseCoinDialog, Continuation<? super BuyGoodsCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.dialog = wishPurchaseCoinDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyGoodsCoroutine2(this.$response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BuyGoodsCoroutine2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failed result; otherwise the argument is
        // ignored.
        ResultKt.throwOnFailure(obj);
        BaseResponse<Empty> baseResponse = this.$response;
        // Only code 200 counts as success. For example, code 500 or a null reply goes to the error
        // branch.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            // An exact match on the message text picks the special branch; any other failure
            // message just gets toasted below.
            if (Intrinsics.areEqual((Object) baseResponse != null ? baseResponse.getMsg() : null, (Object) "钱包余额不足")) {
                ToastUtil.showToast("钻石不足");
                ViewDataBinding binding = this.dialog.binding;
                if (binding != null) {
                    // Runs a DelayedRunnable built with this dialog and the value 3 after 500 ms
                    // on the binding's root view. This branch returns postDelayed's boolean
                    // instead of Unit.
                    return binding.getRoot().postDelayed(new DelayedRunnable(this.dialog, 3), 500);
                }
                // binding was never set, so this raises the exception an unset late-initialized
                // property gives.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtil.showToast(str);
        } else {
            // The callback gets an empty string and runs before the toast and dismiss, so the
            // dialog is still showing when it is called.
            Function1<String, Unit> callback = this.dialog.callback;
            if (callback != null) {
                callback.invoke("");
            }
            ToastUtil.showToast("购买成功");
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
