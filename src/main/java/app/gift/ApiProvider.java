/*
 * Builds a GiftApi once, in the constructor, by asking the Retrofit instance exposed by the Hilt
 * entry point ApiComponent to create the service interface.
 */
package app.gift;

import android.content.Context;

import api.GiftApi;
import ui.dialog.ApiComponent;
import repository.BaseRepository;
import dagger.hilt.android.EntryPointAccessors;

public final class ApiProvider extends BaseRepository {

    public final GiftApi api;

    public ApiProvider(Context context) {
        this.api = ((ApiComponent) EntryPointAccessors.fromApplication(context, ApiComponent.class)).getRetrofit().create(GiftApi.class);
    }

}
