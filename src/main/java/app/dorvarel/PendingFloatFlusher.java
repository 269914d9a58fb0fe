/*
 * Runnable that holds the xf.f_2 class lock while it drains the static collection l, calling c()
 * on each window it removes.
 */
package app.dorvarel;

import android.os.Handler;

import java.util.Iterator;

public final class PendingFloatFlusher implements Runnable {
    // Recycles every float window that is still registered.
    @Override
    public final void run() {
        Handler handler = xf.f_2.k;
        synchronized (xf.f_2.class) {
            Iterator iterator = xf.f_2.l.iterator();
            while (iterator.hasNext()) {
                xf.f_2 window = (xf.f_2) iterator.next();
                // Null entries are skipped and left in the collection.
                if (window == null) {
                    continue;
                }
                iterator.remove();
                window.c();
            }
        }
    }
}
