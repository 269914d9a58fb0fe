package androidx.room;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts an ARouter navigation to a route path (app code that the build placed in this package).
 */
public final class RouterUtil {
    private RouterUtil() {
    }

    /** The postcard for {@code path}; add extras to it, then call navigation(). */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
