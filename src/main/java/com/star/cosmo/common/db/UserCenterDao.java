package com.star.cosmo.common.db;

/**
 * The UserCenter table (uid, data): each user's profile page as JSON. Room's generated
 * UserCenterDao_Impl implements it.
 */
public interface UserCenterDao {
    /** Adds a row; fails if the uid is already stored. */
    void insert(UserCenter userCenter);

    /** Rewrites the row with the same uid. */
    void update(UserCenter userCenter);

    /** The row of {@code uid}, or null. */
    UserCenter loadById(int uid);
}
