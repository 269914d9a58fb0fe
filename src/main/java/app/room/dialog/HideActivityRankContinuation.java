/*
 * Holds the state of a suspended WishDialog.hideActivityRank call between resumptions: the saved
 * dialog, the last result and the step counter in label. On resume it stores the result, sets the
 * highest bit of label and calls hideActivityRank again with itself.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog", f = "WishDialog.kt", l = {138, 139}, m = "hideActivityRank")
public final class HideActivityRankContinuation extends ContinuationImpl {
    public WishDialog dialog;
    public Object result;
    public int label;
    public final WishDialog owner;

    public HideActivityRankContinuation(WishDialog owner, Continuation<? super HideActivityRankContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 0x80000000 marks the call as a resumption, while the lower bits keep the
        // step.
        label |= 0x80000000;
        return WishDialog.hideActivityRank(owner, this);
    }
}
