package app.room.dialog;

/* compiled from: CapsuleToysDialog.kt */
@zl.e_2(c = "com.star.cosmo.room.ui.dialog.CapsuleToysDialog", f = "CapsuleToysDialog.kt", l = {341, 342}, m = "getUserIsHideActivityRank")
public final class UserHideRankContinuation2 extends zl.c_2 {
    public final CapsuleToysDialog dialog;
    public int label;
    public Object result;
    public CapsuleToysDialog owner;

    public UserHideRankContinuation2(CapsuleToysDialog capsuleToysDialog, xl.d_2<? super UserHideRankContinuation2> continuation) {
        super((xl.d_2) continuation);
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so getUserIsHideActivityRank resumes from its saved state instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return CapsuleToysDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
