/*
 * Handles a tap on any child view of a box row in MyGiftFragment by opening a BoxDescDialog for
 * that box's config. The dialog's open listener is a BoxSelectLambda bound to the same fragment,
 * so opening a box from the dialog launches the request in that fragment.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import quickadapter.BaseBlackUserAdapter;

public final class BoxItemClickListener implements OnItemChildClickListener {
    public final MyGiftFragment fragment;
    public final FragmentActivity activity;

    public BoxItemClickListener(MyGiftFragment myGiftFragment, FragmentActivity fragmentActivity) {
        this.fragment = myGiftFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onItemChildClick(BaseBlackUserAdapter baseBlackUserAdapter, View view, int i2) {
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        Intrinsics.checkNotNullParameter(baseBlackUserAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position indexes boxAdapter's data directly, so it must be inside that list. The
        // view id is not checked, so every child view with click handling triggers the dialog.
        ConfigsByCategoryBean.BoxConfig config = (ConfigsByCategoryBean.BoxConfig) myGiftFragment.boxAdapter.getData().get(i2);
        Intrinsics.checkNotNullParameter(config, "box");
        BoxDescDialog boxDescDialog = new BoxDescDialog(config);
        boxDescDialog.onOpenListener = new BoxSelectLambda(myGiftFragment);
        // The dialog is shown through the host activity's support fragment manager, not the
        // fragment's child manager.
        boxDescDialog.show(fragmentActivity.getSupportFragmentManager(), boxDescDialog.getTag());
    }
}
