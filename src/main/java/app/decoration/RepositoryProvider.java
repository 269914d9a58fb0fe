/*
 * Looks up ApiComponent as an entry point on the application's Hilt component through the given
 * context, then creates a CredentialApi from its repository component, once, in the constructor.
 */
package app.decoration;

import android.content.Context;

import api.CredentialApi;
import dagger.hilt.android.EntryPointAccessors;
import ui.dialog.ApiComponent;

public final class RepositoryProvider {
    public final CredentialApi repository;

    public RepositoryProvider(Context context) {
        ApiComponent repositoryProviderEntryPoint = (ApiComponent) EntryPointAccessors.fromApplication(context, ApiComponent.class);
        this.repository = repositoryProviderEntryPoint.getRepositoryComponent().create(CredentialApi.class);
    }

}
