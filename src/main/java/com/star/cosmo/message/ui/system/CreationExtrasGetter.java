/*
 * Supplies the activity's default CreationExtras on demand as a zero-argument Kotlin function
 * object; SystemMessageActivity hands it to ViewModelLazy, which calls invoke when the view model
 * is first created.
 */
package com.star.cosmo.message.ui.system;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // A null value fails fast here with a Kotlin null-check exception instead of reaching the
        // lazy holder.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
