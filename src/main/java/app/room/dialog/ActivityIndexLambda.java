/*
 * Applies one server reply to CapsuleToysDialog inside a coroutine. A successful reply with data
 * fills three reward labels from the first rule's point value and stores link_activity in the
 * dialog's subAct; any other reply shows its message as a toast. create and invoke build a fresh
 * instance per run that reuses the captured response and dialog.
 */
package app.room.dialog;

import app.binding2.RankPanelBaseBinding;
import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog$activityIndex$2", f = "CapsuleToysDialog.kt", l = {}, m = "invokeSuspend")
public final class ActivityIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CapsuleToysDialog dialog;

    public final BaseResponse<ActivityIndex> response;

    public ActivityIndexLambda(BaseResponse<ActivityIndex> response, CapsuleToysDialog dialog, Continuation<? super ActivityIndexLambda> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; only the captured response and dialog are carried into
        // the new instance.
        return (Continuation<Unit>) (Continuation) new ActivityIndexLambda(response, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityIndexLambda) (Object) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Success means a non-null response with code 200; a null response falls to the toast
        // branch with a null message.
        if(response != null && response.getCode() == 200) {
            ActivityIndex data = response.getData();
            // Missing data ends the run with null instead of Unit, leaving the labels and subAct
            // untouched.
            if(data == null) {
                return null;
            }
            CapsuleToysDialog dialog = this.dialog;
            RankPanelBaseBinding binding = dialog.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The three labels scale one base point by 1, 10 and 100: a point of 5 shows x5, x50
            // and x500. rule_list must hold at least one entry, or get(0) throws.
            binding.tvLabel1.setText("x" + data.getRule_list().get(0).getPoint());
            binding = dialog.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvLabel2.setText("x" + data.getRule_list().get(0).getPoint() * 10);
            binding = dialog.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvLabel3.setText("x" + data.getRule_list().get(0).getPoint() * 100);
            data = response.getData();
            // Reads the data again; if it is absent, subAct falls back to 0.
            dialog.subAct = (data == null ? 0 : data.getLink_activity());
        }
        else {
            ToastUtil.show((response == null ? null : response.getMsg()));
        }
        return Unit.INSTANCE;
    }
}
