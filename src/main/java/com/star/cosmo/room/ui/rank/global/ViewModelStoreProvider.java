/*
 * No-argument Kotlin function that holds a ComponentActivity and, on each invoke, returns that
 * activity's ViewModelStore, looked up at call time rather than at construction.
 */
package com.star.cosmo.room.ui.rank.global;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @Description 用活动提供 ViewModelStore
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore invoke = this.activity.getViewModelStore();
        // A null store makes this throw rather than be returned.
        Intrinsics.checkNotNullExpressionValue(invoke, "viewModelStore");
        return invoke;
    }
}
