/*
 * A no-argument function that returns the activity's ViewModelStore when invoked. This scopes the
 * lazily created view model to that activity.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;
    
    public ViewModelStoreProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @Override
    public final Object invoke() {
        ViewModelStore it = $activity.getViewModelStore();
        // Throws NullPointerException if the store is null, for example when it is read too early.
        Intrinsics.checkNotNullExpressionValue(it, "viewModelStore");
        return it;
    }
}
