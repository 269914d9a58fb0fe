/*
 * Builds a RoomApi service at construction from the Retrofit instance exposed by the application's
 * ApiComponent Hilt entry point.
 */
package app.media.picker;

import android.content.Context;

import ui.dialog.ApiComponent;
import app.room.RoomApi;

import dagger.hilt.android.EntryPointAccessors;

public final class ApiServiceProvider {

    public RoomApi service;

    public ApiServiceProvider(Context context) {
        this.service = ((ApiComponent) EntryPointAccessors.fromApplication(context, ApiComponent.class)).getRetrofit().create(RoomApi.class);
    }
}
