/*
 * Applies a fetched score response to the wish dialog's score text. A 200 code writes the returned
 * point value into tvScore and code 46001 writes "0". Every other outcome, including a null
 * response, shows the response message as a toast. create rebuilds the lambda around the same
 * response and dialog, and invoke runs it at once without suspending.
 */
package app.room.dialog;

import app.binding2.WishDialogBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GamePoint;

import toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog$getScore$2", f = "WishDialog.kt", l = {}, m = "invokeSuspend")
public final class GetScoreAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Captured at construction and may be null, which the body treats as a failure.
    public final BaseResponse<GamePoint> response;

    public final WishDialog owner;

    public GetScoreAction(final BaseResponse<GamePoint> baseResponse,
            final WishDialog wishDialog,
            final Continuation<? super GetScoreAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = baseResponse;
        this.owner = wishDialog;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetScoreAction(this.response,
                owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((GetScoreAction) (Object) create(o,
                (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final BaseResponse<GamePoint> response = this.response;
        String s = null;
        // Example: code 200 updates the score, code 46001 falls to the last branch and shows 0,
        // and code 500 with msg "busy" toasts busy.
        final boolean b = response != null && response.getCode() == 200;
        final WishDialog owner = this.owner;
        if (b) {
            // binding must be initialized by now; otherwise this access throws an
            // uninitialized-property exception.
            final WishDialogBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final GamePoint data = response.getData();
            Integer point = null;
            if (data != null) {
                point = data.getPoint();
            }
            binding.tvScore.setText(String.valueOf(point));
        } else if (response == null || response.getCode() != 46001) {
            if (response != null) {
                s = response.getMsg();
            }
            // With a null response the toast gets null text.
            ToastUtil.show(s);
        } else {
            final WishDialogBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.tvScore.setText("0");
        }
        return Unit.INSTANCE;
    }
}
