/*
 * Applies a game-config reply to CapsuleToysDialog, as a coroutine body built around a fixed reply
 * and dialog that never suspends. On code 200 with data, the reply's hide flag goes to
 * CapsuleToysDialog.updateRankSwitch. On any other code, or a null reply, the server message is
 * shown as a toast. create clones the lambda for a new continuation, and invoke runs the clone
 * immediately.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$hideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleHideRankCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Reply captured at construction; every run of this lambda reads this same object.
    public final BaseResponse<GameConfigBean> $response;
    public final CapsuleToysDialog dialog;

    public CapsuleHideRankCoroutine(BaseResponse<GameConfigBean> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super CapsuleHideRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CapsuleHideRankCoroutine(this.$response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CapsuleHideRankCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before the reply is looked at.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        // A null reply or a non-200 code shows the message, or a null text when the reply itself
        // is null.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtil.showToast(str);
        } else {
            GameConfigBean data = baseResponse.getData();
            // A success without data stops here and returns null, with no switch update and no
            // toast.
            if (data == null) {
                return null;
            }
            CapsuleToysDialog.updateRankSwitch(this.dialog, data.is_hide());
        }
        return Unit.INSTANCE;
    }
}
