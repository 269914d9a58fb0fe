/*
 * Continuation object that holds the state of WishDialog.getUserIsHideActivityRank between
 * suspension points. On resume it records the result and calls that method again with itself, so
 * the method can continue from label and the saved owner field.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog", f = "WishDialog.kt", l = {357, 358}, m = "getUserIsHideActivityRank")
public final class GetUserHideRankContinuation extends ContinuationImpl {
    // The dialog this call belongs to. It stays fixed for the life of the continuation, unlike
    // owner, which is mutable saved state.
    public final WishDialog wishDialog;

    public WishDialog owner;
    public Object result;
    public int label;

    public GetUserHideRankContinuation(final WishDialog wishDialog, final Continuation<? super GetUserHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.wishDialog = wishDialog;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return WishDialog.getUserIsHideActivityRank(this.wishDialog, this);
    }
}
