package com.star.cosmo.common.db;

import java.util.List;

/**
 * The XMessage table: interaction and system messages kept on the device. Room's generated
 * XMessageDao_Impl implements it.
 */
public interface XMessageDao {
    void insertAll(XMessage... users);

    void delete(XMessage user);

    List<XMessage> getAll();

    /** The messages whose uid is one of {@code userIds}. */
    List<XMessage> loadAllByIds(int[] userIds);

    /** Up to {@code limit} messages of {@code businessType} (a negative limit means all). */
    List<XMessage> loadXMessageByBusinessType(int businessType, int limit);
}
