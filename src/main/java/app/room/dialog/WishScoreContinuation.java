/*
 * Continuation object that holds the state of WishDialog.getScore between suspension points. On
 * resume it saves the result and calls getScore again with itself, so that method can continue
 * from label and its saved dialog field.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.WishDialog", f = "WishDialog.kt", l = {340, 341}, m = "getScore")
public final class WishScoreContinuation extends ContinuationImpl {

    // The dialog getScore is called on. It stays fixed, whereas the dialog field is mutable saved
    // state.
    public final WishDialog wishDialog;

    public WishDialog dialog;
    public Object result;

    public int label;

    public WishScoreContinuation(final WishDialog wishDialog,
            final Continuation<? super WishScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.wishDialog = wishDialog;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // sign bit marks a resumed call for the suspend state machine
        label |= Integer.MIN_VALUE;
        return WishDialog.getScore(wishDialog, this);
    }
}
