/*
 * Applies the server's reply about hiding the user from the activity rank to the singing game
 * dialog, as a coroutine body that finishes in one step. Code 200 with data passes the data's
 * is_hide value to updateRankSwitch. Any other reply, including a null one, is shown as a toast of
 * its message.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.blankj.utilcode.util.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getUserIsHideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class UserHideRankSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GameConfigBean> response;
    public final GameSingingDialog dialog;

    // The reply and the dialog captured here are copied into each new instance by create, so every
    // run applies the same reply.
    public UserHideRankSuspend(BaseResponse<GameConfigBean> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super UserHideRankSuspend> continuation) {
        super(2, (Continuation) continuation);
        response = baseResponse;
        dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserHideRankSuspend(response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserHideRankSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the reply is read.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = response;
        boolean success = false;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        }
        if (success) {
            GameConfigBean data = baseResponse.getData();
            if (data == null) {
                // A successful reply without data returns null instead of Unit and leaves the
                // dialog unchanged.
                return null;
            }
            GameSingingDialog.updateRankSwitch(dialog, data.is_hide());
        } else {
            ToastUtils.showShort(baseResponse != null ? baseResponse.getMsg() : null);
        }
        return Unit.INSTANCE;
    }
}
