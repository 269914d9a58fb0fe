/*
 * Holds the resume state for MakeWishDialog.getScore. Resuming stores the result, sets a flag bit
 * in label and calls getScore again with this object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {95, 96}, m = "getScore")
public final class GetScoreContinuation3 extends ContinuationImpl {
    public MakeWishDialog L$0;
    public int label;

    public final MakeWishDialog dialog;
    public Object result;

    public GetScoreContinuation3(MakeWishDialog makeWishDialog, Continuation<? super GetScoreContinuation3> continuation) {
        super((Continuation) continuation);
        this.dialog = makeWishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call under the Kotlin suspend state-machine convention; the
        // step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return MakeWishDialog.getScore(this.dialog, this);
    }
}
