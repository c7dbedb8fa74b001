/*
 * View model that fills one LiveData list of file paths. The paths come either from the Android
 * MediaStore for videos, audio or images, or from the starred paths saved in the Room database.
 * setMediaType records the chosen type and reloads. setSortingOrder saves an order to
 * SharedPreferences and then reloads the current type, and loadPaths reads that saved order for
 * each MediaStore query. Each starring method opens media_manager.db with main-thread queries
 * allowed, makes one DAO call and closes it again. The remaining methods act on a single file path
 * through java.io.File.
 */
package com.belnelia.mediamanager.files;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.persistence.room.Room;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnelia.mediamanager.application.MyApp;
import com.belnelia.mediamanager.dao.AppDatabase;
import com.belnelia.mediamanager.dao.FilePath;
import com.belnelia.mediamanager.dao.FilePathDao;
import com.belnelia.mediamanager.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilesView extends ViewModel
        implements FilesActions {
    private MutableLiveData<ArrayList<String>> pathsLiveData = new MutableLiveData<>();
    /**
     * Defaults to video, so setSortingOrder has a type to reload even before setMediaType is
     * called.
     */
    private String mediaType = "vid";


    /**
     * Queries contentUri for the file-path and display-name columns, sorted by the stored order,
     * and publishes the collected paths. A failure is printed, and the paths gathered so far,
     * possibly none, are still published, so observers always receive a value. setValue must run
     * on the main thread.
     */
    private final void loadPaths(String columnData, String columnName,Uri contentUri) {
        ArrayList<String> pathsTemp = new ArrayList<>();


        try {
            String[] projection = new String[]{columnData, columnName};
            // The stored value is a raw ORDER BY clause, with "date_added DESC" used when nothing
            // has been saved. setSortingOrder writes it as the parameter and direction joined by a
            // space.
            String sortOrder = MyApp.Companion.getInstance().getSharedPreferences("packageName",  Context.MODE_PRIVATE).getString("sorting_order", "date_added DESC");
            ContentResolver contentResolver = MyApp.Companion.getInstance().getContentResolver();
            Cursor cursor = contentResolver.query(contentUri, projection, null, null, sortOrder);

            // A new cursor stands before its first row, so an empty result skips the loop and is
            // still closed.
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndexOrThrow(columnData);
                String absolutePath = cursor.getString(columnIndex);

                pathsTemp.add(absolutePath);
            }

            cursor.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        pathsLiveData.setValue(pathsTemp);
    }

    private final void loadStarredPaths() {
        // Builds a database object for media_manager.db and ends with database.close(). Each starred
        // operation below repeats this pattern. Starred paths ignore the saved sort order.
        AppDatabase database = Room.databaseBuilder(MyApp.Companion.getInstance(), AppDatabase.class, "media_manager.db").allowMainThreadQueries().build();
        FilePathDao filePathDao = database.getFilePathDao();


        // Copies the DAO list into an ArrayList, the type the LiveData holds.
        pathsLiveData.setValue(new ArrayList<String>(filePathDao.getAllPaths()));
        database.close();
    }

    @Override
    public MutableLiveData<ArrayList<String>> getPaths() {
        return this.pathsLiveData;
    }

    @Override
    public void setMediaType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");

        mediaType = type;

        // An unknown type leaves the list unchanged, though mediaType has already been updated.
        // Example: "audio" queries MediaStore.Audio with its DATA and DISPLAY_NAME columns, while
        // "star_category" reads the database.
        switch (type) {
            case "vid":
                 Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkExpressionValueIsNotNull(uri, "MediaStore.Video.Media.EXTERNAL_CONTENT_URI");
                loadPaths(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, uri);
                break;
            case "audio":
                 uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkExpressionValueIsNotNull(uri, "MediaStore.Audio.Media.EXTERNAL_CONTENT_URI");
                loadPaths(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, uri);
                break;
            case "img":
                 uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkExpressionValueIsNotNull(uri, "MediaStore.Images.Media.EXTERNAL_CONTENT_URI");
                loadPaths(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, uri);
                break;
            case "star_category":
                loadStarredPaths();
        }

    }

    @Override
    public void setSortingOrder(String param, String order) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(order, "order");

        SharedPreferences.Editor editor = MyApp.Companion.getInstance().getSharedPreferences("packageName",  Context.MODE_PRIVATE).edit();
        // Example: param "date_added" and order "DESC" store "date_added DESC". apply writes to
        // disk in the background but updates the in-memory preferences at once, so the reload
        // below already sees the new order.
        editor.putString("sorting_order", param + " " + order);
        editor.apply();
        setMediaType(mediaType);

    }

    @Override
    public boolean deleteFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "s");
        File file = new File(path);
        // Returns false when nothing was deleted, for example when the file does not exist. The
        // published list and any starred entry are not touched here.
        return file.delete();

    }

    @Override
    public boolean isStarred(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        AppDatabase database = Room.databaseBuilder(MyApp.Companion.getInstance(), AppDatabase.class, "media_manager.db").allowMainThreadQueries().build();
        FilePathDao filePathDao = database.getFilePathDao();
        List<FilePath> paths = filePathDao.findByPath(path);
        database.close();
        // A path counts as starred when findByPath returns at least one row, and the primary key
        // keeps that to one.
        return !paths.isEmpty();
    }

    @Override
    public void removeStarred(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        AppDatabase database = Room.databaseBuilder(MyApp.Companion.getInstance(), AppDatabase.class, "media_manager.db").allowMainThreadQueries().build();
        FilePathDao filePathDao = database.getFilePathDao();
        // Only the path matters for the delete, since rows match on path alone.
        FilePath filePath = new FilePath(path);
        filePathDao.delete(filePath);
        database.close();
    }

    @Override
    public void addStarred(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        AppDatabase database = Room.databaseBuilder(MyApp.Companion.getInstance(), AppDatabase.class, "media_manager.db").allowMainThreadQueries().build();
        FilePathDao filePathDao = database.getFilePathDao();
        FilePath filePath = new FilePath(path);
        // Starring a path that is already starred replaces its row, leaving one entry.
        filePathDao.insert(filePath);
        database.close();
    }

    @Override
    public String formatDate(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        // Formats as day, short month name and four-digit year in the default locale. lastModified
        // returns 0 for a missing file, which formats as the epoch date in the local time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");

        return sdf.format(new Date(new File(path).lastModified()));
    }

    @Override
    public String formatSize(String path) {

        Intrinsics.checkParameterIsNotNull(path, "path");
        File file = new File(path);
        // length() is 0 for a missing file, so such a path still formats. FileUtils.formatSize
        // turns the byte count into the returned text.
        long size = file.length();
        return FileUtils.formatSize(size);
    }
}
