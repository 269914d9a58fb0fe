/*
 * A no-argument function that returns the activity's default ViewModelProvider.Factory when
 * invoked. The factory is looked up at call time, so ViewModelLazy gets the one the activity
 * provides at that moment.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;
    
    public ViewModelFactoryProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory it = $activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the activity gives back no factory.
        Intrinsics.checkNotNullExpressionValue(it, "defaultViewModelProviderFactory");
        return it;
    }
}
