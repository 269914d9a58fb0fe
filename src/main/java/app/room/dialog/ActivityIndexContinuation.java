/*
 * Keeps the paused state of the suspend function CapsuleToysDialog.activityIndex between its
 * awaits. When the awaited work finishes, invokeSuspend stores the outcome in result, flags
 * resumeLabel and calls activityIndex again with the same dialog and this object, so the function
 * continues from its saved step.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {432, 433}, m = "activityIndex")
public final class ActivityIndexContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final CapsuleToysDialog dialog;
    public CapsuleToysDialog dialogRef;

    public ActivityIndexContinuation(CapsuleToysDialog dialog, Continuation<? super ActivityIndexContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended function
        this.resumeLabel |= Integer.MIN_VALUE;
        return CapsuleToysDialog.activityIndex(dialog, this);
    }
}
