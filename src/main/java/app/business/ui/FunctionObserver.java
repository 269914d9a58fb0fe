package app.business.ui;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. Equality and hashing go by the wrapped function only,
 * so two wrappers of the same function count as one observer whatever their kind.
 */
public final class FunctionObserver implements Observer, hm.g_2 {
    public final int kind;
    public final gm.l_2 function;

    @Override
    public final gm.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Every kind branch does the same thing. Any Observer that also exposes a function is
        // compared by that function.
        switch (this.kind) {
            case 0:
                if (!((other instanceof Observer) && (other instanceof hm.g_2))) {
                    return false;
                }
                return hm.l_2.a(this.function, ((hm.g_2) other).a());
            case 1:
                if (!((other instanceof Observer) && (other instanceof hm.g_2))) {
                    return false;
                }
                return hm.l_2.a(this.function, ((hm.g_2) other).a());
            default:
                if (!((other instanceof Observer) && (other instanceof hm.g_2))) {
                    return false;
                }
                return hm.l_2.a(this.function, ((hm.g_2) other).a());
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: the hash comes only from the function, never from kind.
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
        // Each emitted value is passed to the function unchanged, for every kind.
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

    public FunctionObserver(int kind, gm.l_2 function) {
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
