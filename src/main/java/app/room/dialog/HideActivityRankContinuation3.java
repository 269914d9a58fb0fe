/*
 * Holds the resume state for CapsuleToysDialog.hideActivityRank. Each resume saves the incoming
 * result, flags label and calls hideActivityRank again with this object, so that call can pick up
 * where it left off.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {122, 123}, m = "hideActivityRank")
public final class HideActivityRankContinuation3 extends ContinuationImpl {
    public CapsuleToysDialog L$0;
    public int label;

    public final CapsuleToysDialog dialog;
    public Object result;

    public HideActivityRankContinuation3(CapsuleToysDialog capsuleToysDialog, Continuation<? super HideActivityRankContinuation3> continuation) {
        super((Continuation) continuation);
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit as the resumed-call marker under the Kotlin suspend convention,
        // leaving the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.hideActivityRank(this.dialog, this);
    }
}
