/*
 * Shows the result of a score request on CapsuleToysDialog. A success code puts the returned point
 * value into the binding's tvLabel4, one failure code is shown as a score instead, and any other
 * outcome, including a null response, shows the response's message as a toast. There are no
 * suspension points, so one invokeSuspend call does all the work. create builds a fresh copy with
 * the same response and dialog, and invoke creates one and runs it at once.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding2.RankPanelBaseBinding;
import toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: CapsuleToysDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$getScore$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class ScoreLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CapsuleToysDialog dialog;
    public final BaseResponse<GamePoint> response;

    public ScoreLoadCoroutine(BaseResponse<GamePoint> baseResponse, CapsuleToysDialog capsuleToysDialog, Continuation<? super ScoreLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ScoreLoadCoroutine(this.response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoreLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        boolean z = true;
        BaseResponse<GamePoint> baseResponse = this.response;
        boolean z2 = false;
        CapsuleToysDialog capsuleToysDialog = this.dialog;
        // Only code 200 counts as success. For example, code 200 with point 35 shows the text 35.
        if (baseResponse != null && baseResponse.getCode() == 200) {
            z2 = true;
        }
        if (z2) {
            RankPanelBaseBinding rankPanelBaseBinding = capsuleToysDialog.binding;
            // Throws UninitializedPropertyAccessException if the dialog's binding was never set.
            if (rankPanelBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GamePoint data = baseResponse.getData();
            if (data == null) {
                obj = null;
            } else {
                obj = new Integer(data.getPoint());
            }
            rankPanelBaseBinding.tvLabel4.setText(String.valueOf(obj));
        } else {
            // 46001 shows a zero score instead of an error message
            if (baseResponse == null || baseResponse.getCode() != 46001) {
                z = false;
            }
            if (!z) {
                String msg;
                if (baseResponse == null) {
                    msg = null;
                } else {
                    msg = baseResponse.getMsg();
                }
                // A null response passes a null message to ToastUtil.show.
                ToastUtil.show(msg);
            } else {
                RankPanelBaseBinding rankPanelBaseBinding2 = capsuleToysDialog.binding;
                if (rankPanelBaseBinding2 != null) {
                    rankPanelBaseBinding2.tvLabel4.setText("0");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
