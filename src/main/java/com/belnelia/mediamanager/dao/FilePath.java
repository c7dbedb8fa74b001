/*
 * Row entity for file_path_table holding a single path string. Equality is by value on that path,
 * so two objects with the same path are equal and hash alike. The no-argument constructor goes
 * through the masked constructor with bit 0 set, which yields an empty path. Callers such as the
 * DAO then overwrite it through setPath.
 */
package com.belnelia.mediamanager.dao;

import a.c.a.d;

import kotlin.jvm.internal.Intrinsics;

public final class FilePath {
    private String path;

    public final String getPath() {
        return this.path;
    }

    public final void setPath( String path) {
        Intrinsics.checkParameterIsNotNull(path, "<set-?>");
        this.path = path;
    }

    public FilePath( String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.path = path;
    }

    public FilePath() {
        this( "", 1,( d)null);
    }

    // Falls back to an empty path when bit 0 of the mask is set
    public FilePath( String path, int mask, d marker) {
        this((mask & 1) != 0 ? "" : path);
    }

    public String toString() {
        return "FilePath(path=" + this.path + ")";
    }

    public int hashCode() {
        String currentPath = this.path;
        return currentPath != null?currentPath.hashCode():0;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof FilePath) {
                FilePath other = (FilePath)obj;
                if(Intrinsics.areEqual(this.path, other.path)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
