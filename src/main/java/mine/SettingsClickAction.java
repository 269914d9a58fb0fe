/*
 * Ignores its argument and routes via ARouter to the settings screen, returning Unit.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public SettingsClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // getActivity() may be null when the fragment is detached; it is passed as is rather than
        // through requireActivity().
        ARouter.getInstance().build("/module_mine/SettingsActivity").navigation(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
