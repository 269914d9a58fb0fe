/*
 * Coroutine body that applies a fetched game-config response to a WishDialog. It holds the
 * response and the dialog. create builds a new copy with both, and invoke makes one and runs it
 * with Unit. A successful response passes its hide flag to WishDialog.setHideRank, and a failed
 * one shows its message as a toast.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$getUserIsHideActivityRank$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final WishDialog dialog;

    public HideActivityRankResultCoroutine(BaseResponse<GameConfigBean> response, WishDialog dialog,
            Continuation<? super HideActivityRankResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideActivityRankResultCoroutine(response, dialog,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideActivityRankResultCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        BaseResponse<GameConfigBean> response = this.response;
        // Success means a non-null response with code 200; anything else, including a null
        // response, takes the toast branch.
        boolean success = response != null && response.getCode() == 200;
        String msg = null;
        Object value = null;
        if (success) {
            GameConfigBean data = response.getData();
            if (data == null) {
                // A successful response with no data returns null instead of Unit and leaves the
                // hide setting unchanged.
                return value;
            }
            WishDialog.setHideRank(dialog, data.is_hide());
        } else {
            if (response != null) {
                msg = response.getMsg();
                value = msg;
            }
            // msg stays null when there is no response, so the toast is called with null.
            ToastUtil.show(msg);
        }
        value = Unit.INSTANCE;
        return value;
    }
}
