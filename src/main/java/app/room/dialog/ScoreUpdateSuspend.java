/*
 * Applies the server's score reply to the singing game dialog, as a coroutine body that finishes
 * in one step. Code 200 writes the returned point value into the dialog's count text, and code
 * 46001 writes 0 there. Every other reply, including a null one, is shown as a toast of its
 * message.
 */
package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import app.binding2.LiveGiftPanelBaseBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.blankj.utilcode.util.ToastUtils;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$getScore$2", f = "GameSingingDialog.kt", l = {}, m = "invokeSuspend")
public final class ScoreUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseResponse<GamePoint> response;
    public final GameSingingDialog dialog;

    public ScoreUpdateSuspend(BaseResponse<GamePoint> baseResponse, GameSingingDialog gameSingingDialog, Continuation<? super ScoreUpdateSuspend> continuation) {
        super(2, (Continuation) continuation);
        response = baseResponse;
        dialog = gameSingingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScoreUpdateSuspend(response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoreUpdateSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        BaseResponse<GamePoint> baseResponse = response;
        boolean success = false;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        }
        if (success) {
            LiveGiftPanelBaseBinding liveGiftPanelBaseBinding = dialog.binding;
            // binding is late-initialised, so using it before it is set throws instead of skipping
            // the update.
            if (liveGiftPanelBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = liveGiftPanelBaseBinding.tvCount2;
            GamePoint data = baseResponse.getData();
            // A point value of 15 is boxed and shown as the text 15.
            textView.setText(String.valueOf(data != null ? new Integer(data.getPoint()) : null));
        } else {
            // Code 46001 is handled apart from other failures: it resets the count to 0 without a
            // toast.
            if (baseResponse != null && baseResponse.getCode() == 46001) {
                LiveGiftPanelBaseBinding liveGiftPanelBaseBinding2 = dialog.binding;
                if (liveGiftPanelBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                liveGiftPanelBaseBinding2.tvCount2.setText("0");
            } else {
                // A null reply also lands here and passes null to the toast.
                ToastUtils.showShort(baseResponse != null ? baseResponse.getMsg() : null);
            }
        }
        return Unit.INSTANCE;
    }
}
