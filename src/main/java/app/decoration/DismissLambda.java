/*
 * One-argument callback that reloads MyGiftFragment's data. RaffleDialogFragment invokes it with
 * TRUE from onDestroy.
 */
package app.decoration;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DismissLambda extends Lambda implements Function1 {
    public final MyGiftFragment fragment;

    public DismissLambda(MyGiftFragment myGiftFragment) {
        super(1);
        this.fragment = myGiftFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The argument is cast to Boolean and unboxed, which throws if it is anything else. Its
        // value is otherwise ignored, and the reload always happens.
        this.fragment.loadData();
        return Unit.INSTANCE;
    }
}
