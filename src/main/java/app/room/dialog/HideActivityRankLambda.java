/*
 * Applies a server reply about the game configuration to GameSingingDialog inside a coroutine: a
 * successful reply with data passes its is_hide flag to updateRankSwitch, and any other reply
 * shows the server message as a toast. create copies the captured response and dialog into a fresh
 * instance, which invoke then runs.
 */
package app.room.dialog;

import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$hideActivityRank$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameSingingDialog dialog;

    public final BaseResponse<GameConfigBean> response;

    public HideActivityRankLambda(BaseResponse<GameConfigBean> response, GameSingingDialog dialog, Continuation<? super HideActivityRankLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideActivityRankLambda(response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance started with Unit, so separate runs share no coroutine
        // state.
        return ((HideActivityRankLambda) (Object) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Success means a non-null response with code 200; a null response reaches the toast with
        // a null message.
        if(response != null && response.getCode() == 200) {
            GameConfigBean data = response.getData();
            if(data == null) {
                // A success without data ends with null rather than Unit and leaves the rank
                // switch unchanged.
                return null;
            }
            GameSingingDialog.updateRankSwitch(dialog, data.is_hide());
        }
        else {
            ToastUtil.show((response == null ? null : response.getMsg()));
        }
        return Unit.INSTANCE;
    }
}
