/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: onChanged passes each new value
 * straight to the wrapped function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function compare equal. The kind field selects a switch branch in every
 * method, but the branches are identical, so every kind behaves the same way.
 */
package app.business.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * The wrapped callback; it is also returned as the function delegate that equals compares.
     */
    public final Function1 function;

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!((other instanceof Observer) && (other instanceof FunctionAdapter))) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!((other instanceof Observer) && (other instanceof FunctionAdapter))) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!((other instanceof Observer) && (other instanceof FunctionAdapter))) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;

        switch (kind) {
            case 0:
                this.function = function;
                break;
            case 1:
                this.function = function;
                break;
            default:
                this.function = function;
                break;
        }
    }
}
