/*
 * Holds one shared instance, created in the static initializer, that PrettyNumberFragment sets as
 * its state layout's empty block. The generic two-argument invoke casts its first argument to View
 * and forwards it to the typed overload.
 */
package app.business.ui;

import android.view.View;

import cn.tjldxq.tuyin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Empty-state block for the state layout that makes the empty view transparent. */
public final class TransparentBackgroundAction extends Lambda implements Function2 {

    /**
     * Singleton, so every empty first page receives this same object.
     */
    public static final TransparentBackgroundAction INSTANCE;

    static {
        TransparentBackgroundAction transparentBackgroundAction = new TransparentBackgroundAction();
        INSTANCE = transparentBackgroundAction;
    }

    public TransparentBackgroundAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a View throws ClassCastException; the second argument is
        // passed on but never read.
        invoke((View) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        // Resources.getColor(int) resolves base_transparent without a theme.
        view.setBackgroundColor(view.getContext().getResources().getColor(R.color.base_transparent));
    }
}
