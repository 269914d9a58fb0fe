/*
 * Opens the noble route in the business module via ARouter when invoked, using the fragment's
 * activity as context; the argument is unused and Unit is returned.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NobleClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public NobleClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ARouter.getInstance().build("/module_business/NobleActivity").navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
