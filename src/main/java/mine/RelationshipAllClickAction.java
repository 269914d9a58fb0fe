/*
 * Opens the relationship route through ARouter with extraCommon 0; the fans and following actions
 * open the same route with 2 and 1, so this value is the only difference between the three.
 */
package mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RelationshipAllClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public RelationshipAllClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The View argument is only checked for null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 0).navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
