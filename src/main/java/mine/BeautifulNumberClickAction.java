/*
 * Ignores its single argument and navigates through ARouter to the business module's
 * beautiful-number route, launched from the stored fragment's activity; returns Unit.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeautifulNumberClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public BeautifulNumberClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Uses requireActivity, so invoking after the fragment detaches throws rather than
        // navigating without a context.
        ARouter.getInstance().build("/module_business/BeautifulNumberActivity")
                .navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
