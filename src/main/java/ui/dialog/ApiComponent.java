package ui.dialog;

import api.CredentialApi;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

/**
 * Entry point for code outside injected classes (dialogs, helpers, start-up tasks): the shared
 * Retrofit instance, from which any API service can be created, and the common API. AppComponent
 * implements it; reach it with EntryPointAccessors.fromApplication(context, ApiComponent.class).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApiComponent {
    CredentialApi getCommonApi();

    Retrofit getRetrofit();

    /** The same service as getCommonApi(), under the name the chat header reads. */
    default CredentialApi credentialApi() {
        return getCommonApi();
    }

    /** The same instance as getRetrofit(), under the name some callers use. */
    default Retrofit retrofit() {
        return getRetrofit();
    }

    /** The same instance as getRetrofit(), under the name the start-up risk check uses. */
    default Retrofit serviceFactory() {
        return getRetrofit();
    }

    /** The same instance as getRetrofit(), under the name the decoration screens' RepositoryProvider uses. */
    default Retrofit getRepositoryComponent() {
        return getRetrofit();
    }
}
