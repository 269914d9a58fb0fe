/*
 * Handles clicks for two time-picking bottom sheets: action 0 submits the value 60 to a
 * ChooseTimeDialog, and every other action reports 7 to a RelationTimeDialog's selection callback
 * and then closes that dialog. The target must match the dialog type its action expects, or the
 * cast throws.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialogFragment target;

    public DialogClickListener4(BottomSheetDialogFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BottomSheetDialogFragment target = this.target;
        if(i != 0) {
            RelationTimeDialog relationTimeDialog = (RelationTimeDialog)target;
            int defaultFlag = RelationTimeDialog.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(((Object)relationTimeDialog), "this$0");
            // The callback is optional; the dialog is dismissed whether or not it is set.
            Function1 onTimeSelected = relationTimeDialog.onTimeSelected;
            if(onTimeSelected != null) {
                onTimeSelected.invoke(7);
            }
            relationTimeDialog.dismiss();
        }
        else {
            ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog)target;
            Intrinsics.checkNotNullParameter(((Object)chooseTimeDialog), "this$0");
            chooseTimeDialog.submitTime("60");
        }
    }
}
