/*
 * Holds small helpers: appending to a value that may be a single element or a list, creating an
 * insertion-ordered set, and recomputing a card view's padding from its elevation and padding
 * flags.
 */
package app.square;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CardViewPaddingImpl implements kk.a_2, y5.h_2, nc.o_2 {
    // Adds the element to an existing list, or turns a single element into a list
    public static final Object appendElement(Object obj, Object obj2) {
        if (obj == null) {
            obj = obj2;
        } else if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
        } else {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            obj = arrayList;
        }
        return obj;
    }

    @Override
    public Object b() {
        return new LinkedHashSet();
    }

    @Override
    public void a() {
    }

    public void updatePadding(r.a_2 delegate, float elevation) {
        CardView$a cardViewDelegateImpl = (CardView$a) delegate;
        r.b_2 background = (r.b_2) cardViewDelegateImpl.a;
        boolean useCompatPadding = cardViewDelegateImpl.this$0.getUseCompatPadding();
        CardView cardView = cardViewDelegateImpl.this$0;
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The three settings are stored and the background redrawn only when one of them changed.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.c(null);
            background.invalidateSelf();
        }
        // Without compat padding, all four insets are zero.
        if (!cardView.getUseCompatPadding()) {
            cardViewDelegateImpl.a(0, 0, 0, 0);
            return;
        }
        Drawable drawable = cardViewDelegateImpl.a;
        float f = ((r.b_2) drawable).e;
        float f2 = ((r.b_2) drawable).a;
        float horizontalPadding;
        if (cardView.getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0d - r.c_2.a) * f2 + f);
        } else {
            // Without corner-overlap prevention the raw value is used, so 3.2 rounds up to an
            // inset of 4.
            horizontalPadding = f;
        }
        int ceil = (int) Math.ceil(horizontalPadding);
        int ceil2 = (int) Math.ceil(r.c_2.a(f, f2, cardView.getPreventCornerOverlap()));
        cardViewDelegateImpl.a(ceil, ceil2, ceil, ceil2);
    }
}
