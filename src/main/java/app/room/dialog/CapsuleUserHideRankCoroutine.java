/*
 * Applies a game-config reply to CapsuleToysDialog with the same handling as
 * CapsuleHideRankCoroutine. On code 200 with data, is_hide is passed to
 * CapsuleToysDialog.updateRankSwitch. Other codes, or a null reply, toast the server message.
 * Nothing here suspends, and the reply and dialog are fixed at construction and copied by create.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getUserIsHideActivityRank$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class CapsuleUserHideRankCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Reply read by invokeSuspend; null is treated as a failure.
    public final BaseResponse<GameConfigBean> $response;
    public final CapsuleToysDialog this$0;

    public CapsuleUserHideRankCoroutine(BaseResponse<GameConfigBean> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super CapsuleUserHideRankCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.this$0 = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CapsuleUserHideRankCoroutine(this.$response, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CapsuleUserHideRankCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GameConfigBean> baseResponse = this.$response;
        // Any code other than 200 counts as failure, e.g. 401 toasts the reply's message.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtil.showToast(str);
        } else {
            GameConfigBean data = baseResponse.getData();
            // Code 200 with null data returns null and leaves the dialog untouched.
            if (data == null) {
                return null;
            }
            CapsuleToysDialog.updateRankSwitch(this.this$0, data.is_hide());
        }
        return Unit.INSTANCE;
    }
}
