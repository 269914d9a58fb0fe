/*
 * Stateless Function0 that returns a new empty java.util.Stack on every call; StackRegistry passes
 * the shared INSTANCE to lazy.
 */
package app.state;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.util.Stack;

public final class StackFactory extends Lambda implements Function0 {
    public static final StackFactory INSTANCE = new StackFactory();

    public StackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Stack<>();
    }
}
