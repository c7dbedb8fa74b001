// Stand-in for the device's media index (the MediaStore provider under the authority "media"),
// which Robolectric lacks. It serves the media files of one folder: each query lists the folder's
// files in an in-memory SQLite table and answers with those of the Uri's type (video, audio or
// images), in the order the query asks for. Tests and the start register it; the app's manifest does
// not name it.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final List<String> VIDEO = Arrays.asList("mp4", "avi", "3gp", "mkv", "webm", "mpg", "mpeg");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "aac", "m4a", "opus", "ogg", "flac");
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    private File folder;

    /** Serves the media files of this folder. */
    public void serve(File folder) {
        this.folder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Uris as MediaStore's: content://media/external/{video,audio,images}/media; a selection is not read. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each query builds the index anew from the folder, so added or removed files show at
        // once, while MediaStore needs a media scan.
        SQLiteDatabase index = SQLiteDatabase.create(null);
        // media_type holds the type as text (video, audio or images), while MediaStore's
        // media_type column is an integer.
        index.execSQL("CREATE TABLE files (_data TEXT, _display_name TEXT, _size INTEGER, date_added INTEGER, media_type TEXT)");
        File[] files = folder == null ? null : folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String type = typeOf(file.getName());
            if (file.isFile() && type != null) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("_size", file.length());
                row.put("date_added", file.lastModified() / 1000);
                row.put("media_type", type);
                index.insert("files", null, row);
            }
        }
        Cursor cursor = index.query("files", projection, "media_type = ?", new String[]{uri.getPathSegments().get(1)}, null, null, sortOrder);
        // The rows are read into the cursor's window before the index closes.
        cursor.getCount();
        index.close();
        return cursor;
    }

    private static String typeOf(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEO.contains(extension)) {
            return "video";
        }
        if (AUDIO.contains(extension)) {
            return "audio";
        }
        return IMAGES.contains(extension) ? "images" : null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // The index is the folder's contents: files are added and removed in the folder itself.
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
