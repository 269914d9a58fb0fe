package app.media.picker;

import android.content.Context;

import app.di.ApiComponent;
import app.room.RoomApi;

import entrypoint.EntryPointResolver;

public final class ApiServiceProvider {

    public RoomApi service;

    public ApiServiceProvider(Context context) {
        // Builds the room api through the entry point found from context, so this class needs no
        // injection of its own.
        this.service = ((ApiComponent) EntryPointResolver.resolve(context, ApiComponent.class)).apiCreator().create(RoomApi.class);
    }
}
