package app.listeners;

import androidx.lifecycle.Observer;

import app.util.collections.FunctionHolder;
import app.util.collections.KotlinIntrinsics;

import functions.SingleArgFunction;

/**
 * Same contract as FunctionObserver2: identity follows the wrapped function, which is then called
 * for each change.
 */
public final class FunctionObserverAlt implements Observer, FunctionHolder {
    public final SingleArgFunction callback;

    public FunctionObserverAlt(SingleArgFunction function) {
        this.callback = function;
    }

    @Override
    public final SingleArgFunction getFunction() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionHolder)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.callback, ((FunctionHolder) other).getFunction());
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
