/*
 * Returns the fragment given at construction; FansStoreOwnerSupplier uses it as the store owner,
 * which scopes the fans list's ViewModel to that fragment.
 */
package app.relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FansFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FansFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
