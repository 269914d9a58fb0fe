/*
 * Applies a fetched game-config response to a WishDialog in a one-shot coroutine body. create
 * copies the response and dialog into a fresh instance, and invoke runs that instance's
 * invokeSuspend. invokeSuspend either passes the config's hidden flag to
 * WishDialog.updateRankSwitch or shows the response message as a toast, and it never suspends.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$hideActivityRank$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class GameConfigHideCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WishDialog dialog;
    public final BaseResponse<GameConfigBean> response;

    public GameConfigHideCoroutine(BaseResponse<GameConfigBean> baseResponse, WishDialog wishDialog, Continuation<? super GameConfigHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GameConfigHideCoroutine(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GameConfigHideCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any response
        // handling.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.response;
        // Only code 200 counts as success. A null response or any other code falls through to the
        // toast, and for a null response the toast is given null text.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            GameConfigBean data = baseResponse.getData();
            // A successful response without data leaves the rank switch untouched.
            if (data == null) {
                return null;
            }
            WishDialog.updateRankSwitch(this.dialog, data.is_hide());
        } else {
            ToastUtil.showToast(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
