package com.belnelia.mediamanager;

import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnelia.mediamanager.ResourceIds.Id;
import com.belnelia.mediamanager.files.FilesView;

import host.MediaStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from its launcher activity, with the media stand-in serving a folder, and reads its screen. */
public final class Screen {
    /**
     * Parallel to BUTTON_NAMES: the same index gives a button and its label.
     */
    public static final int[] BUTTONS = {Id.vid_text_button, Id.img_text_button, Id.audio_text_button, Id.star_button};
    public static final String[] BUTTON_NAMES = {"Videos", "Images", "Audio", "Starred"};

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private Screen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        // Runs what creation posted to the main looper before the first read.
        idle();
    }

    /** Registers the media stand-in for the folder, then starts the launcher activity. */
    public static Screen start(File mediaFolder) {
        // Builds the provider under the authority "media" and points it at the folder before any
        // activity queries it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get().serve(mediaFolder);
        return restart();
    }

    /** Starts the launcher activity again, in the same process. */
    public static Screen restart() {
        // setup takes the activity through create, start, post-create, resume and visible.
        return new Screen(Robolectric.buildActivity(MainActivity.class).setup());
    }

    public static void idle() {
        // Runs every task that is due now on the main looper; tasks posted with a delay wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        idle();
    }

    public List<View> rows() {
        // Idling first lets a pending adapter update land before the children are read.
        idle();
        ListView list = activity.findViewById(Id.files_recycle_view);
        List<View> rows = new ArrayList<>();
        // Only child views attached to the list are read, so a list longer than the screen yields
        // just the rows laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            names.add(text(row, Id.file_name_text_view));
        }
        return names;
    }

    public View row(String name) {
        for (View row : rows()) {
            if (text(row, Id.file_name_text_view).equals(name)) {
                return row;
            }
        }
        // The message lists every shown name, to make a failing lookup easy to read.
        throw new AssertionError("No row " + name + " in " + names());
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view shows, or 0. */
    public static int drawable(View row, int id) {
        ImageView view = row.findViewById(id);
        // getCreatedFromResId gives the resource the drawable was loaded from, so a star can be
        // compared with R.drawable ids.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    public int background(int buttonId) {
        // Expects a ColorDrawable background; any other kind throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(buttonId).getBackground()).getColor();
    }

    /** The names of the buttons in the highlight colour. */
    public List<String> highlighted() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < BUTTONS.length; i++) {
            // An exact colour match: a button in any other colour is not counted as highlighted.
            if (background(BUTTONS[i]) == activity.getColor(R.color.colorAccent)) {
                names.add(BUTTON_NAMES[i]);
            }
        }
        return names;
    }

    /** The activity's FilesView, the one its fragment uses. */
    public FilesView filesView() {
        // Goes through the same per-activity store the fragment uses, so it returns the very
        // instance that drives the screen.
        return ViewModelProviders.of(activity).get(FilesView.class);
    }

    public static File write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes; a size of 0 gives an empty file.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Each row as the person sees it: name, date, size and star. */
    public String describe() {
        StringBuilder out = new StringBuilder("Highlighted: " + highlighted() + "\n");
        for (View row : rows()) {
            out.append(text(row, Id.file_name_text_view)).append(" | ").append(text(row, Id.file_date_text_view))
                    .append(" | ").append(text(row, Id.file_size_text_view)).append(" | ")
                    .append(drawable(row, Id.file_details_star) == R.drawable.full_star ? "starred" : "not starred").append("\n");
        }
        return out.toString();
    }
}
