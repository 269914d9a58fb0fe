/*
 * Ignores its argument and routes through ARouter to the business module's my-level screen from
 * the fragment's activity, returning Unit.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyLevelClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public MyLevelClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // requireActivity makes a call on a detached fragment throw.
        ARouter.getInstance().build("/module_business/MyLevelActivity").navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
