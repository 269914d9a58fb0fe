/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged passes the new
 * value straight to the function. equals and hashCode depend only on the wrapped function, so two
 * adapters around the same function count as the same observer. This lets removeObserver find an
 * observer even when it was registered through a different wrapper object. kind selects a switch
 * branch, but in all three methods every branch runs the same code.
 */
package app.guild;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver3 implements Observer, FunctionAdapter {

    public final int kind;
    public final Function1 function;

    public FunctionObserver3(int kind, Function1 v) {
        this.kind = kind;
        this.function = v;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        Function1 f = this.function;
        switch (this.kind) {
            // Returns true for any Observer that is also a FunctionAdapter with an equal delegate,
            // whatever that object's kind.
            case 0: return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(f, ((FunctionAdapter) other).getFunctionDelegate());
            case 1: return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(f, ((FunctionAdapter) other).getFunctionDelegate());
            default: return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(f, ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: return this.function.hashCode();
            case 1: return this.function.hashCode();
            default: return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.kind) {
            case 0: this.function.invoke(p); return;
            case 1: this.function.invoke(p); return;
            default: this.function.invoke(p); return;
        }
    }
}
