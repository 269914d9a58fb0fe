package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the suspended state of GameSingingDialog.getUserIsHideActivityRank (its label, last result
 * and saved dialog reference) so the call can pick up where it stopped. On resume it stores the
 * incoming result, flags the label and calls that method again, passing itself as the
 * continuation.
 */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {406, 407}, m = "getUserIsHideActivityRank")
public final class UserHideRankContinuation extends ContinuationImpl {

    public GameSingingDialog dialogRef;
    public Object result;
    public int label;
    public final GameSingingDialog dialog;

    public UserHideRankContinuation(GameSingingDialog gameSingingDialog, Continuation<? super UserHideRankContinuation> continuation) {
        super((Continuation) continuation);
        dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // the high bit marks that this continuation is being resumed
        label |= Integer.MIN_VALUE;
        return GameSingingDialog.getUserIsHideActivityRank(dialog, this);
    }
}
