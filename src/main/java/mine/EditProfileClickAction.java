/*
 * Ignores its argument and opens the edit-personal-profile route through ARouter from the
 * fragment's activity, returning Unit.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditProfileClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public EditProfileClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // getActivity() is passed rather than requireActivity(), so a detached fragment yields a
        // null context here instead of an exception.
        ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity")
                .navigation(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
