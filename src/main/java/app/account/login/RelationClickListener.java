package app.account.login;

import android.view.View;

import app.common.ui.ActionSheetBuilder;
import app.room.dialog.GroupSelectedHandler;
import app.room.dialog.MicRelationDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind selects the target: kind 2 is the mic relation dialog's mic-group row, which offers the
 * three seat pairs (第一组 seats 1 and 2, 第二组 3 and 4, 第三组 5 and 6) and hands the chosen group (1 to 3) to a
 * {@link GroupSelectedHandler} of the dialog.
 */
public final class RelationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RelationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            MicRelationDialog dialog = (MicRelationDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            GroupSelectedHandler onGroupSelected = new GroupSelectedHandler(dialog);
            ActionSheetBuilder sheet = new ActionSheetBuilder(dialog.requireContext());
            sheet.setItems(CollectionsKt.listOf("第一组", "第二组", "第三组"));
            sheet.setListener((position, items) -> onGroupSelected.invoke(position + 1));
            sheet.show();
        }
    }
}
