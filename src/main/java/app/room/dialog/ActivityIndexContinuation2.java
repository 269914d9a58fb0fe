package app.room.dialog;

/* compiled from: MakeWishDialog.kt */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog", f = "MakeWishDialog.kt", l = {108, 109}, m = "activityIndex")
public final class ActivityIndexContinuation2 extends zl.c_2 {
    public final MakeWishDialog dialog;
    public int label;
    public Object result;
    public MakeWishDialog owner;

    public ActivityIndexContinuation2(MakeWishDialog makeWishDialog, xl.d_2<? super ActivityIndexContinuation2> continuation) {
        super((xl.d_2) continuation);
        this.dialog = makeWishDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so activityIndex continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return MakeWishDialog.activityIndex(this.dialog, this);
    }
}
