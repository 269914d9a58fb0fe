/*
 * Returns the fragment it was given; MineStoreOwnerProvider calls it so that this fragment becomes
 * the owner that scopes MineViewModel.
 */
package mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MineFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public MineFragmentProvider(Fragment provider) {
        super(0);
        this.fragment = provider;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
