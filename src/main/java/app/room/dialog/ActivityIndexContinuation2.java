/*
 * Holds the suspended state of MakeWishDialog.activityIndex between its two suspension points.
 * label records where the call stopped and result carries the value it is resumed with. When the
 * awaited work finishes, invokeSuspend re-enters activityIndex with this same object.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MakeWishDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {108, 109}, m = "activityIndex")
public final class ActivityIndexContinuation2 extends ContinuationImpl {
    public final MakeWishDialog dialog;
    public int label;
    public Object result;
    public MakeWishDialog owner;

    public ActivityIndexContinuation2(MakeWishDialog makeWishDialog, Continuation<? super ActivityIndexContinuation2> continuation) {
        super((Continuation) continuation);
        this.dialog = makeWishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so activityIndex continues from
        // label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return MakeWishDialog.activityIndex(this.dialog, this);
    }
}
