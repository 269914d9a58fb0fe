package app.guild;

import androidx.lifecycle.Observer;

public final class FunctionObserver3 implements Observer, hm.g_2 {

    /**
     * kind does not change behaviour: every branch below is identical.
     */
    public final int kind;
    public final gm.l_2 function;

    public FunctionObserver3(int kind, gm.l_2 v) {
        this.kind = kind;
        this.function = v;
    }

    @Override
    public final gm.l_2 a() {
        return this.function;
    }

    /**
     * Two wrappers are equal when they wrap equal functions, so removing an observer works with a
     * fresh wrapper around the same function.
     */
    @Override
    public final boolean equals(Object other) {
        gm.l_2 f = this.function;
        switch (this.kind) {
            case 0: return other instanceof Observer && other instanceof hm.g_2 && hm.l_2.a(f, ((hm.g_2) other).a());
            case 1: return other instanceof Observer && other instanceof hm.g_2 && hm.l_2.a(f, ((hm.g_2) other).a());
            default: return other instanceof Observer && other instanceof hm.g_2 && hm.l_2.a(f, ((hm.g_2) other).a());
        }
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing only the wrapped function.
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
