/*
 * Click handler whose target is typed as Object and cast by type. Type 0 treats it as a
 * StickerView and flips its visibility; any other value treats it as a PersonalInfoDialog and
 * dismisses it.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.ui.StickerView;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import kotlin.jvm.internal.Intrinsics;
import click.ViewClickBinder;

public final class StickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public StickerClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // Toggles the sticker panel
                    View stickerView = (StickerView) target;
                    int style = InputMessageDialog.DEFAULT_STYLE;
                    // Throws if the sticker view is null.
                    Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                    // A visible view becomes hidden, and any other state, including invisible,
                    // becomes visible.
                    ViewClickBinder.setVisible(stickerView, stickerView.getVisibility() != View.VISIBLE);
                    return;
                }
            default:
                {
                    // A target of the wrong class throws ClassCastException when clicked.
                    BottomSheetDialogFragment userDialog = (PersonalInfoDialog) target;
                    int style = PersonalInfoDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(userDialog, "this$0");
                    userDialog.dismiss();
                    return;
                }
        }
    }
}
