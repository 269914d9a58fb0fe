package giftwall;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

/**
 * The gift wall's "more" button; the screen offers no further actions yet, so it says so.
 */
public final class MoreClickListener implements Function1<View, Unit> {
    public static final MoreClickListener INSTANCE = new MoreClickListener();

    private MoreClickListener() {
    }

    @Override
    public Unit invoke(View view) {
        ToastUtil.show("暂未开放");
        return Unit.INSTANCE;
    }
}
