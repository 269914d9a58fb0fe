/*
 * Runs one of two actions chosen by kind, using three objects stored at construction. The default
 * branch reads a call wrapper, a callback and a response. If the call is canceled, it hands the
 * call and an IOException("Canceled") to the callback's b; otherwise it hands the call and the
 * response to a.
 */
package androidx.room;

import java.io.IOException;

import no.m_2$a_2$a;
import app.network.n0_2;

public final class r_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The kind comes last in the constructor, while the objects go into c, d and e in argument
     * order.
     */
    public r_2(Object first, Object second, Object third, int kind) {
        b = kind;
        c = first;
        d = second;
        e = third;
    }

    @Override
    public final void run() {
        int kind = b;
        Object third = e;
        Object second = d;
        Object first = c;
        // Only 0 picks the first branch; every other value takes the default branch.
        switch (kind) {
            case 0:
                w_2 owner = (w_2) first;
                x1.e_2 statement = (x1.e_2) second;
                x_2 listener = (x_2) third;
                owner.getClass();
                statement.c();
                listener.getClass();
                throw null;
            default:
                m_2$a_2$a wrapper = (m_2$a_2$a) first;
                no.d_2 callback = (no.d_2) second;
                n0_2 response = (n0_2) third;
                no.m_2.a_2 call = wrapper.this$0;
                // Cancellation is checked when run executes, so a call canceled after its response
                // arrived is still reported as a failure.
                if (call.c.isCanceled()) {
                    callback.b(call, new IOException("Canceled"));
                } else {
                    callback.a(call, response);
                }
                return;
        }
    }
}
