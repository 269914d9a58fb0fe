/*
 * Navigates via ARouter to the same relationship route as the other relationship actions, but with
 * extraCommon 2, launched from the fragment's activity; the View argument is only checked for
 * null.
 */
package mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RelationshipFansClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public RelationshipFansClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ARouter.getInstance().getClass();
        // requireActivity throws if the fragment is detached when this runs.
        ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 2).navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
