package app.relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer that hands each value to a Kotlin function. [kind] tells the screens that share
 * this observer apart; every kind forwards the value the same way.
 */
public final class MergedLambdaObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    public MergedLambdaObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /** Two observers are equal when they wrap the same function, so LiveData sees re-adds as one. */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
