package com.star.cosmo.message.data.bean;

import app.community.CommunityApi;
import Provider;
import javax.inject.Provider;

/**
 * Provider that builds MessageRepository with its no-arg constructor, then sets the api field by
 * member injection.
 */
public final class MessageRepository_Factory implements a_2<MessageRepository> {
    private final a_2<CommunityApi> apiProvider;

    public MessageRepository_Factory(a_2<CommunityApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MessageRepository get() {
        MessageRepository instance = newInstance();
        // The repository has no api until this line; newInstance alone returns it with api unset.
        MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static MessageRepository_Factory create(a_2<CommunityApi> apiProvider) {
        return new MessageRepository_Factory(apiProvider);
    }

    public static MessageRepository newInstance() {
        return new MessageRepository();
    }
}
