/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's
 * ViewModelStore, the store producer that a ViewModelLazy uses to hold its view model.
 */
package com.star.cosmo.main.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // ComponentActivity throws if asked for its store before it is attached to its
        // application, so this must not run before then.
        ViewModelStore invoke = this.activity.getViewModelStore();
        return invoke;
    }

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
