package app.home.widget;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. Equality and hash use the function, so two wrappers of
 * the same function are treated as one observer.
 */
public final class FunctionObserver implements Observer, hm.g_2 {
    public final gm.l_2 function;

    public FunctionObserver(gm.l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof Observer) && (obj instanceof hm.g_2)) {
            if (hm.l_2.a(this.function, ((hm.g_2) obj).a())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final gm.l_2 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
