/*
 * Returns the fragment it was given, for use as the view-model owner producer.
 */
package app.business.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SwitchFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public SwitchFragmentOwner(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
