/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and keeps an int kind alongside it.
 * Construction stores the function, onChanged forwards each value to it, and equality and hashing
 * are based on the function.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer that forwards every change to the wrapped function; every kind behaves alike. */
public final class MultiSwitchObserver implements Observer, FunctionAdapter {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch of each switch.
     */
    public final int kind;
    public final Function1 callback;

    /**
     * callback is assigned on every branch, as the final field must be set before the constructor
     * returns.
     */
    public MultiSwitchObserver(int i, Function1 function1) {
        this.kind = i;
        switch (i) {
            case 0:
                this.callback = function1;
                return;
            case 1:
                this.callback = function1;
                return;
            case 2:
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
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Only the wrapped functions are compared, so observers of different kinds around an equal
        // function are equal, and so is a FunctionObserver or SwitchObserver around it.
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function to stay consistent with equals; kind plays no part.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Each value LiveData delivers goes straight to the function, and its result is dropped.
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
