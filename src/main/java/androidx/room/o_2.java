/*
 * Holds two untyped values: either a WebView with its binding, or an identity-based set with its
 * RoomDatabase.
 */
package androidx.room;

import android.webkit.WebView;

import java.util.Collections;
import java.util.IdentityHashMap;

import app.binding2.GamePurchaseCoinBinding;

public final class o_2 {
    public final Object a;
    public final Object b;

    public o_2(WebView webView, GamePurchaseCoinBinding binding) {
        a = webView;
        b = binding;
    }

    public o_2(RoomDatabase owner) {
        // The set compares elements with ==, so two distinct objects that are equal() are both
        // kept.
        a = Collections.newSetFromMap(new IdentityHashMap<>());
        b = owner;
    }
}
