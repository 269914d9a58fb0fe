/*
 * One click handler serves two unrelated views, and the type code given at construction picks the
 * branch and what the untyped target must be. Type 0 expects the capsule-toys dialog and starts a
 * draw of 100. Any other type expects a bottom bar view and forwards the click to its chat
 * listener.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarClickListener implements View.OnClickListener {
    /**
     * Type 0 casts target to CapsuleToysDialog and every other value casts it to BottomBarView, so
     * a mismatched pair fails with ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public BottomBarClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) target;
                final int IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                capsuleToysDialog.startDraw(100);
                return;
            default:
                BottomBarView bottomBarView = (BottomBarView) target;
                final int DEFAULT_COUNT = BottomBarView.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.BottomBarListener bottomBarListener = bottomBarView.listener;
                // With no listener attached, the click is ignored.
                if (bottomBarListener != null) {
                    bottomBarListener.onChatClick();
                    return;
                }
                return;
        }
    }
}
