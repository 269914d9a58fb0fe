/*
 * Adapts a ComponentActivity into a no-argument Kotlin function returning its ViewModelStore;
 * UploadMusicRoomActivity's constructor builds one with itself.
 */
package com.star.cosmo.room.ui.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The store is fetched on invoke, since it cannot be obtained before the activity is
        // attached.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
