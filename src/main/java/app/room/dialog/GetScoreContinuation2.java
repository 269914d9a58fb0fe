package app.room.dialog;

/* compiled from: CapsuleToysDialog.kt */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {324, 325}, m = "getScore")
public final class GetScoreContinuation2 extends zl.c_2 {
    public final CapsuleToysDialog dialog;
    public int label;
    public Object result;
    public CapsuleToysDialog owner;

    public GetScoreContinuation2(CapsuleToysDialog dialog, xl.d_2<? super GetScoreContinuation2> continuation) {
        super((xl.d_2) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed so getScore continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.getScore(this.dialog, this);
    }
}
