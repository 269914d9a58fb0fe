/*
 * A zero-argument function that returns the fragment passed to its constructor. It is the
 * innermost producer in GlobalCharmPage's ViewModel owner chain.
 */
package app.rank;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
