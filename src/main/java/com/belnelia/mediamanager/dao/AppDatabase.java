package com.belnelia.mediamanager.dao;

import android.arch.b.b.f;

/**
 * Declares the single DAO of this database. Its only table is file_path_table.
 */
public abstract class AppDatabase extends f {
    public abstract FilePathDao getFilePathDao();
}
