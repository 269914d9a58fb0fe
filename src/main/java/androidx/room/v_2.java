/*
 * Runs one of two actions chosen by kind. For any nonzero kind it plays the decoration's animation
 * path on a seat holder's avatar view, and a null decoration plays an empty path.
 */
package androidx.room;

import com.star.cosmo.room.bean.DecorationBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.room.ui.PaipaiSeatAdapter;

public final class v_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The kind sits between the two objects: first goes to c, second goes to d.
     */
    public v_2(Object first, int kind, Object second) {
        b = kind;
        c = first;
        d = second;
    }

    @Override
    public final void run() {
        int kind = b;
        Object first = c;
        switch (kind) {
            case 0:
                w_2 owner = (w_2) first;
                owner.getClass();
                new ArrayList<>(0);
                throw null;
            default:
                DecorationBean.DecorationBeanItem decoration = (DecorationBean.DecorationBeanItem) first;
                PaipaiSeatAdapter.PaipaiSeatHolder holder = (PaipaiSeatAdapter.PaipaiSeatHolder) d;
                // Only the holder is null-checked; a null decoration is handled on the next line.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // When decoration is null, "" is passed to playAnimation.
                String path = decoration != null ? decoration.getAnimation_path() : "";
                holder.avatarView.playAnimation(path);
                return;
        }
    }
}
