package com.star.cosmo.search.bean;

/**
 * One entry of the search result list (SearchViewModel.resultLiveData): a room or a user, the other one
 * null.
 */
public final class ResultEntity {

    public final Room room;

    public final User user;

    public ResultEntity(Room room, User user) {
        this.room = room;
        this.user = user;
    }
}
