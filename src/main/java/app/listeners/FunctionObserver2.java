/*
 * Wraps a Kotlin one-argument function as a lifecycle Observer, invoking it with each changed
 * value. Equality and hash code follow the wrapped function. Any object that is both an Observer
 * and a FunctionHolder counts as equal when it holds an equal function, so two wrappers around the
 * same function are treated as the same observer.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.util.collections.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver2 implements Observer, FunctionHolder {
    public final Function1 callback;

    public FunctionObserver2(Function1 function) {
        this.callback = function;
    }

    @Override
    public final Function1 getFunction() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback, ((FunctionHolder) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
