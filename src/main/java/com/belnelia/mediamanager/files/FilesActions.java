/*
 * Operations on a media path list: an observable list of paths, choosing media type and sort
 * order, deleting files, starring paths, and formatting a file's date and size.
 */
package com.belnelia.mediamanager.files;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;

public interface FilesActions
{

    MutableLiveData<ArrayList<String>> getPaths();
    void setMediaType(String mediaType);

    void setSortingOrder(String parameter, String order);

    boolean deleteFile(String path);

    boolean isStarred(String path);

    void removeStarred(String path);

    void addStarred(String path);

    String formatDate(String path);

    String formatSize(String path);

}
