/*
 * Room database declaration exposing one DAO for stored file paths.
 */
package com.belnelia.mediamanager.dao;

import android.arch.persistence.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FilePathDao getFilePathDao();
}
