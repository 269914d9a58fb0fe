/*
 * Fills the api field of an existing MessageRepository. injectMembers pulls a CommunityApi from
 * the provider on every call, while the static injectApi lets MessageRepository_Factory pass a
 * value it already has.
 */
package com.star.cosmo.message.data.bean;

import app.community.CommunityApi;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
    private final Provider<CommunityApi> apiProvider;

    public MessageRepository_MembersInjector(Provider<CommunityApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<MessageRepository> create(Provider<CommunityApi> apiProvider) {
        return new MessageRepository_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(MessageRepository instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(MessageRepository instance, CommunityApi api) {
        // A direct field write, so MessageRepository.api must be visible to this package and not
        // final.
        instance.api = api;
    }
}
