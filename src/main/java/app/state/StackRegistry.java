package app.state;

import java.util.Stack;

import delegates.Lazies;
import values.LazyValue;

/**
 * Holds one shared stack, created on first access through the lazy value.
 */
public final class StackRegistry {
    public static final LazyValue lazyStack = Lazies.of(StackFactory.INSTANCE);

    public static Stack getStack() {
        return (Stack) lazyStack.getValue();
    }
}
