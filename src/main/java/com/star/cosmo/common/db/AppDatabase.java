/*
 * Room database base class exposing one accessor for each of its two DAOs.
 */
package com.star.cosmo.common.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract XMessageDao xMessageDao();
    public abstract UserCenterDao userCenterDao();
}
