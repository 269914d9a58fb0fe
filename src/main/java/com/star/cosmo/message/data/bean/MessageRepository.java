package com.star.cosmo.message.data.bean;

import app.community.CommunityApi;
import repository.BaseRepository;

/**
 * Repository of the message screens (system and notice messages). Built with no arguments; the api is
 * set afterwards by member injection (MessageRepository_MembersInjector).
 */
public final class MessageRepository extends BaseRepository {

    public CommunityApi api;
}
