/*
 * Holds the suspended state of CapsuleToysDialog.getScore between its two suspension points. label
 * records where the call stopped and result carries the resumed value. invokeSuspend re-enters
 * getScore with this same object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CapsuleToysDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {324, 325}, m = "getScore")
public final class GetScoreContinuation2 extends ContinuationImpl {
    public final CapsuleToysDialog dialog;
    public int label;
    public Object result;
    public CapsuleToysDialog owner;

    public GetScoreContinuation2(CapsuleToysDialog dialog, Continuation<? super GetScoreContinuation2> continuation) {
        super((Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so getScore continues from label.
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.getScore(this.dialog, this);
    }
}
