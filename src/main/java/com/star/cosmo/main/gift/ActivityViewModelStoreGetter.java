/*
 * No-argument Kotlin function returning the wrapped activity's ViewModelStore on each call.
 * GiftWallActivity gives it to ViewModelLazy, so CommonViewModel lives in that activity's store.
 */
package com.star.cosmo.main.gift;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Raises NullPointerException instead of returning a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
