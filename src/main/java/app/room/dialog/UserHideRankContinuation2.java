/*
 * Holds the suspended state of CapsuleToysDialog.getUserIsHideActivityRank between its two
 * suspension points. label records where the call stopped and result carries the resumed value.
 * invokeSuspend re-enters that function with this same object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CapsuleToysDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {341, 342}, m = "getUserIsHideActivityRank")
public final class UserHideRankContinuation2 extends ContinuationImpl {
    public final CapsuleToysDialog dialog;
    public int label;
    public Object result;
    public CapsuleToysDialog owner;

    public UserHideRankContinuation2(CapsuleToysDialog capsuleToysDialog, Continuation<? super UserHideRankContinuation2> continuation) {
        super((Continuation) continuation);
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so getUserIsHideActivityRank continues
        // from label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
