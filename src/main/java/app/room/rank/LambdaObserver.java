package app.room.rank;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash come from the wrapped
 * callback, so two wrappers of the same function count as one observer.
 */
public final class LambdaObserver implements Observer, hm.g_2 {
    public final gm.l_2 callback;

    public LambdaObserver(gm.l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final gm.l_2 a() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Only objects that are both Observer and hm.g_2 can compare equal; any other type gives
        // false.
        if ((other instanceof Observer) && (other instanceof hm.g_2)) {
            gm.l_2 function = ((hm.g_2) other).a();
            result = hm.l_2.a(this.callback, function);
        }
        return result;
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
