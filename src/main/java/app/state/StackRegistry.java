/*
 * Holds one process-wide Stack, created by StackFactory on the first getStack call and returned
 * unchanged on every later call.
 */
package app.state;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StackRegistry {
    public static final Lazy lazyStack = LazyKt.lazy(StackFactory.INSTANCE);

    public static Stack getStack() {
        return (Stack) lazyStack.getValue();
    }
}
