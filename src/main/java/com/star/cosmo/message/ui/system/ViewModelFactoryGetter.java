/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function;
 * SystemMessageActivity passes it to ViewModelLazy, which invokes it only when the view model is
 * first requested and then uses that factory to build it.
 */
package com.star.cosmo.message.ui.system;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory is rejected here with a Kotlin null-check exception.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
