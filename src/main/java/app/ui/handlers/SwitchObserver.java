/*
 * Adapts a Kotlin one-argument function to a LiveData Observer with an int kind. Each method
 * switches on kind between branch 0 and a default branch.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer that forwards every change to the wrapped function; every kind behaves alike. */
public final class SwitchObserver implements Observer, FunctionAdapter {
    /**
     * Only 0 has its own case, and any other value takes the default branch.
     */
    public final int kind;
    public final Function1 callback;

    /**
     * Both branches assign callback, as the final field must be set before the constructor
     * returns.
     */
    public SwitchObserver(int i, Function1 function1) {
        this.kind = i;
        switch (i) {
            case 0:
                this.callback = function1;
                return;
            default:
                this.callback = function1;
                return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on the wrapped function alone, so a SwitchObserver, MultiSwitchObserver
        // or FunctionObserver around an equal function compares equal, whatever the kind.
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, in line with how equals compares.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Delivers each changed value to the function and drops its result.
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
