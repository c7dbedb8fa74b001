/*
 * Immutable pairing of a View with a file path, with value equality over both fields. Two
 * instances are equal only when their views are equal and their paths match. Views use
 * Object.equals, so that means the same view. hashCode combines the two as viewHash * 31 +
 * pathHash, so equal pairs hash alike.
 */
package com.belnelia.mediamanager.files;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewPath {
    private final View view;
    private final String path;

    public final View getView() {
        return this.view;
    }

    public final String getPath() {
        return this.path;
    }

    public MediaViewPath( View view,  String path) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.view = view;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaViewPath) {
                MediaViewPath other = (MediaViewPath) obj;
                if (Intrinsics.areEqual(this.view, other.view) && Intrinsics.areEqual(this.path, other.path)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View currentView = this.view;
        // A null field counts as hash 0, though the constructor rejects nulls.
        int result = (currentView != null ? currentView.hashCode() : 0) * 31;
        String currentPath = this.path;
        return result + (currentPath != null ? currentPath.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaViewPath(view=" + this.view + ", path=" + this.path + ")";
    }
}
