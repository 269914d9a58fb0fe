/*
 * Thin static wrappers: one creates a KeyGenParameterSpec builder for an alias and its purpose
 * flags, the other tests whether a view group also implements View.OnScrollChangeListener.
 */
package compat;

import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.ViewGroup;

public final class CompatUtils {
    public static KeyGenParameterSpec.Builder createKeyGenBuilder(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static boolean isScrollListener(ViewGroup parent) {
        return parent instanceof View.OnScrollChangeListener;
    }
}
