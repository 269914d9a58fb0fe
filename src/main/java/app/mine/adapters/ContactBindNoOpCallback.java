/*
 * Shared one-argument callback that casts its argument to String, discards it and returns Unit; a
 * non-String argument throws ClassCastException.
 */
package app.mine.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactBindNoOpCallback extends Lambda implements Function1 {
    public static final ContactBindNoOpCallback INSTANCE = new ContactBindNoOpCallback();

    public ContactBindNoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
