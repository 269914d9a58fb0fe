/*
 * Changes a bottom sheet dialog as it appears: it finds the sheet's frame and sets its behavior to
 * skip the collapsed state and ignore drags.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetShowListener 在 BottomSheet 弹窗显示时，
 * 调整底部面板的 BottomSheetBehavior 配置。
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast needs this listener to be set on a BottomSheetDialog, and the frame is found by
        // the Material design_bottom_sheet id.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // If no frame is found, the dialog keeps its default behavior.
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> bottomBehavior = BottomSheetBehavior.from(bottomSheet);
            // With collapsed skipped, the sheet goes straight from expanded to hidden.
            bottomBehavior.setSkipCollapsed(true);
            bottomBehavior.setDraggable(false);
        }
    }
}
