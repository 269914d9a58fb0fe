/*
 * Second shared click handler of the same shape: the action code picks a branch, and the target is
 * cast to the type that branch expects. Code 0 shows the noble screen's overlay, and 1 forwards
 * the click to a relation adapter's listener if one is set. Code 2 opens the wallet screen through
 * ARouter from a loudspeaker dialog. Any other code selects 10 on the wish dialog.
 */
package app.home.widget;

import android.view.View;

import androidx.fragment.app.Fragment;

import message.interaction.BaseBindingActivity;

import com.star.cosmo.business.ui.noble.NobleActivity;

import databinding.NobleBinding;

import java.util.ArrayList;

import relation.RelationAdapter;

import app.room.dialog.LoudSpeakerDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class NobleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NobleClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                {
                    NobleActivity activity = (NobleActivity) obj;
                    int state = NobleActivity.staticState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((NobleBinding) activity.getBinding()).overlayView.setVisibility(0);
                    return;
                }
            case 1:
                {
                    RelationAdapter adapter = (RelationAdapter) obj;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    RelationAdapter.OnItemClickListener listener = adapter.clickListener;
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.onClick();
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = (LoudSpeakerDialog) obj;
                    ArrayList<String> textList = LoudSpeakerDialog.textList;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ARouter.getInstance().getClass();
                    // The path must match the wallet screen's registered route; requireActivity
                    // throws IllegalStateException if the dialog is no longer attached.
                    ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.requireActivity());
                    return;
                }
            default:
                {
                    WishDialog wishDialog = (WishDialog) obj;
                    int state = WishDialog.staticState;
                    Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                    // Count 10, while ActivityClickListener's default branch uses 100.
                    wishDialog.selectCount(10);
                    return;
                }
        }
    }
}
