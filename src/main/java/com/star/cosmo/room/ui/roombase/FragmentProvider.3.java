/*
 * Zero-argument producer that returns the fragment it was built with. RoomFragment's constructor
 * wraps it to build the lazily resolved owner behind its view model lazy.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
