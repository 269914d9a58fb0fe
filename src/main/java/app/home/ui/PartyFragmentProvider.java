/*
 * A Function0 that always returns the fragment it was given; PartyListFragment uses it to make
 * itself the owner of its HomeViewModel.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartyFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public PartyFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
