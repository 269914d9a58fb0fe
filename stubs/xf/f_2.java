// Stand-in for the EasyWindow floating-window library (com.hjq.window.EasyWindow, JitPack), which the
// Maven registry here does not serve. It keeps the R8 names the app code uses: d = setContentView,
// b = update, e = setDraggable, f = show, c = recycle; field c = content view, e = window params,
// static k = main handler, static l = every window not yet recycled.
package xf;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** A small window floating over one activity, added through the activity's WindowManager. */
public class f_2<X extends f_2<?>> {
    /** Main-thread handler the app posts window work to (with the window as token). */
    public static final Handler k = new Handler(Looper.getMainLooper());
    /** Windows created and not recycled; guarded by the class lock. */
    public static final List<f_2<?>> l = new ArrayList<>();

    public final Activity a;
    public final WindowManager windowManager;
    /** The content view, once set. */
    public View c;
    /** Layout of the window: wrap-content, translucent, not focusable, centred until changed. */
    public final WindowManager.LayoutParams e = new WindowManager.LayoutParams();
    public yf.f_2 draggable;
    public boolean showing;

    public f_2(Activity activity) {
        this.a = activity;
        this.windowManager = activity.getWindowManager();
        e.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        e.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        e.format = PixelFormat.TRANSLUCENT;
        e.gravity = Gravity.CENTER;
        e.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        e.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        e.packageName = activity.getPackageName();
        synchronized (f_2.class) {
            l.add(this);
        }
    }

    /** Sets the content view. */
    @SuppressWarnings("unchecked")
    public X d(View view) {
        c = view;
        if (draggable != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    /** Applies changed window params to a shown window. */
    public void b() {
        if (showing && c != null) {
            windowManager.updateViewLayout(c, e);
        }
    }

    /** Lets the user drag the window with the given behaviour. */
    @SuppressWarnings("unchecked")
    public X e(yf.f_2 draggable) {
        this.draggable = draggable;
        if (c != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    /** Shows the window; a second call while shown does nothing. */
    public void f() {
        if (c == null) {
            throw new IllegalStateException("setContentView (d) must come before show (f)");
        }
        if (showing || a.isFinishing() || a.isDestroyed()) {
            return;
        }
        windowManager.addView(c, e);
        showing = true;
    }

    /** Removes the window and forgets it. */
    public void c() {
        if (showing && c != null) {
            windowManager.removeViewImmediate(c);
        }
        showing = false;
        k.removeCallbacksAndMessages(this);
        synchronized (f_2.class) {
            l.remove(this);
        }
    }

    /** Click on a view inside the window. */
    public interface OnClickListener<V extends View> {
        void onClick(f_2<?> window, V view);
    }
}
