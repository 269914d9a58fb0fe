/*
 * Function0 that returns the fragment it was built with. PaipaiRoomFragment wraps it in
 * ViewModelOwnerProvider so the fragment acts as its own ViewModelStoreOwner.
 */
package com.star.cosmo.room.ui.roombase;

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
