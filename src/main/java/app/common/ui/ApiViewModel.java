/*
 * Holds a CredentialApi in a public field and hands it out through getApi, which throws instead of
 * returning null while the field is unset.
 */
package app.common.ui;

import kotlin.jvm.internal.Intrinsics;

import api.CredentialApi;

import repository.BaseRepository;

public final class ApiViewModel extends BaseRepository {
    public CredentialApi api;

    public final CredentialApi getApi() {
        CredentialApi credentialApi = this.api;
        if (credentialApi != null) {
            return credentialApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
