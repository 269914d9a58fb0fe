package mine;

import android.view.View;

import androidx.fragment.app.q_2;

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
        q_2.b((View) obj, "it", "/module_business/NobleActivity").navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
