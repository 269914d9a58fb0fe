/*
 * Kotlin function of no arguments that keeps a ComponentActivity and, each time it is invoked,
 * fetches and returns that activity's default view-model CreationExtras.
 */
package com.star.cosmo.room.ui.rank.room;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * @Description 用活动提供 CreationExtras
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws if the activity gives null, so invoke's result is never null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
