/*
 * Returns the fragment it was given; StoreOwnerProvider calls it so that this fragment becomes the
 * owner that scopes CommonViewModel.
 */
package mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MineFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MineFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
