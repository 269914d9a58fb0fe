/*
 * Runs one of two actions on a stored target chosen by kind; for any nonzero kind it calls y() on
 * an SsMediaSource.
 */
package androidx.room;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.Collections;

public final class s_2 implements Runnable {
    public final int b;
    public final Object c;

    /**
     * The target has to be of the type the kind expects, or the cast in run throws
     * ClassCastException.
     */
    public s_2(Object target, int kind) {
        b = kind;
        c = target;
    }

    @Override
    public final void run() {
        int kind = b;
        Object target = c;
        switch (kind) {
            case 0:
                w_2 owner = (w_2) target;
                owner.getClass();
                Collections.emptyList();
                throw null;
            default:
                SsMediaSource mediaSource = (SsMediaSource) target;
                int i = SsMediaSource.B;
                mediaSource.y();
                return;
        }
    }
}
