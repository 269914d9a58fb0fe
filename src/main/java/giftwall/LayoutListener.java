package giftwall;

import com.drake.statelayout.StateLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Refresh block of the gift wall's state layout: the gift pages load their own data, so a refresh
 * of the screen just shows the pages again.
 */
public final class LayoutListener implements Function2<StateLayout, Object, Unit> {
    public static final LayoutListener INSTANCE = new LayoutListener();

    private LayoutListener() {
    }

    @Override
    public Unit invoke(StateLayout layout, Object tag) {
        layout.showContent(null);
        return Unit.INSTANCE;
    }
}
