/*
 * Operations on stored paths: insert, lookup by exact path, listing, and delete.
 */
package com.belnelia.mediamanager.dao;

import java.util.List;

public interface FilePathDao {
    void insert(FilePath path);

    List<FilePath> findByPath(String path);

    List<String> getAllPaths();

    void delete(FilePath path);
}
