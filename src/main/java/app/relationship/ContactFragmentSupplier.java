/*
 * Returns the fragment given at construction, which ContactStoreOwnerSupplier uses as the store
 * owner, so the contact list's ViewModel is scoped to that fragment.
 */
package app.relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ContactFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
