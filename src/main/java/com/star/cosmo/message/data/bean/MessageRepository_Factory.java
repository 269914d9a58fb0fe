/*
 * Builds MessageRepository objects for dependency injection. get() calls the no-argument
 * constructor and then fills the api field through MessageRepository_MembersInjector.injectApi.
 * Each call produces a new repository and asks apiProvider for a CommunityApi again.
 */
package com.star.cosmo.message.data.bean;

import app.community.CommunityApi;
import javax.inject.Provider;

public final class MessageRepository_Factory implements Provider<MessageRepository> {
    private final Provider<CommunityApi> apiProvider;

    public MessageRepository_Factory(Provider<CommunityApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MessageRepository get() {
        MessageRepository instance = newInstance();
        // Injection runs after construction, so the constructor cannot use api; it is null until
        // this line sets it.
        MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static MessageRepository_Factory create(Provider<CommunityApi> apiProvider) {
        return new MessageRepository_Factory(apiProvider);
    }

    public static MessageRepository newInstance() {
        return new MessageRepository();
    }
}
