/*
 * Keeps the paused state of the suspend function GameSingingDialog.hideActivityRank between its
 * awaits. When the awaited work finishes, invokeSuspend stores the outcome in result, flags
 * resumeLabel and calls hideActivityRank again with the same dialog and this object, so the
 * function continues from its saved step.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {420, 421}, m = "hideActivityRank")
public final class HideActivityRankContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final GameSingingDialog dialog;
    public GameSingingDialog dialogRef;

    public HideActivityRankContinuation2(GameSingingDialog dialog, Continuation<? super HideActivityRankContinuation2> continuation) {
        super((Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended function
        this.resumeLabel |= Integer.MIN_VALUE;
        return GameSingingDialog.hideActivityRank(dialog, this);
    }
}
