/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns its default
 * CreationExtras, the extras producer for the MineGeneralViewModel lazy in
 * FirstLoginInfoSelectActivity.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MineExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras invoke = this.activity.getDefaultViewModelCreationExtras();
        return invoke;
    }
}
