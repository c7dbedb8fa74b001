package com.belnelia.mediamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.belnelia.mediamanager.ResourceIds.Id;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 3 and 4: the category buttons, the row icons and the details panel. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void categoryButtonsLoadTheirListsAndMoveTheHighlight() throws Exception {
        File media = tmp.getRoot();
        Screen.write(new File(media, "clip.mp4"), 1);
        Screen.write(new File(media, "photo.png"), 1);
        File song = Screen.write(new File(media, "song.mp3"), 1);
        Screen screen = Screen.start(media);
        // Starring the song is what makes it the one row under Starred.
        screen.filesView().addStarred(song.getPath());

        // Indexed like Screen.BUTTONS (Videos, Images, Audio, Starred), so the last entry is the
        // starred song.
        String[] expected = {"clip.mp4", "photo.png", "song.mp3", "song.mp3"};
        // Videos is already shown at launch, so the clicks start at Images and end on Videos,
        // proving the highlight leaves Starred and comes back.
        for (int i : new int[]{1, 2, 3, 0}) {
            screen.click(Screen.BUTTONS[i]);
            assertEquals(Collections.singletonList(expected[i]), screen.names());
            assertEquals(Collections.singletonList(Screen.BUTTON_NAMES[i]), screen.highlighted());
        }
    }

    @Test
    public void rowIconsFollowTheFileType() throws Exception {
        File media = tmp.getRoot();
        // The pdf icon copied under an image name gives Glide a real PNG to decode; the pixel
        // checked at the end comes from it.
        Files.copy(Paths.get("src/main/res/drawable/pdf.png"), media.toPath().resolve("photo.png"));
        Screen screen = Screen.start(media);
        String[] names = {"report.pdf", "letter.docx", "sheet.xls", "archive.zip", "voice.m4a", "notes.txt"};
        int[] icons = {R.drawable.pdf, R.drawable.word, R.drawable.excel, R.drawable.zip, R.drawable.voice, R.drawable.file};
        for (String name : names) {
            // These files never exist on disk; the Starred list still shows a row for each path,
            // and the name alone picks the icon.
            screen.filesView().addStarred(new File(media, name).getPath());
        }
        screen.click(Id.star_button);
        for (int i = 0; i < names.length; i++) {
            // Decoding the same resource lets sameAs compare pixels, not drawable instances.
            Bitmap expected = BitmapFactory.decodeResource(screen.activity.getResources(), icons[i]);
            assertTrue(names[i], expected.sameAs(bitmap(screen.row(names[i]))));
        }

        // An image gets a thumbnail that Glide decodes on its own threads and posts to the main looper.
        screen.click(Id.img_text_button);
        Drawable thumbnail = null;
        // Up to 100 tries of 50 ms, about five seconds; each Screen.row call idles the main
        // looper, which runs the result Glide posted.
        for (int tries = 0; tries < 100 && thumbnail == null; tries++) {
            Thread.sleep(50);
            thumbnail = ((ImageView) screen.row("photo.png").findViewById(Id.file_image_view)).getDrawable();
        }
        // getCurrent unwraps a container drawable and returns a plain one as it is.
        assertTrue(thumbnail.getCurrent() instanceof GlideBitmapDrawable);
        assertEquals(0xFFD32F2F, ((GlideBitmapDrawable) thumbnail.getCurrent()).getBitmap().getPixel(24, 24));
    }

    @Test
    public void detailsIconTogglesThePanelAndRowsShowDateAndSize() throws Exception {
        // 1536 bytes is 1536 / 1024 = 1.5 KB, shown as "1.5KB".
        File clip = Screen.write(new File(tmp.getRoot(), "clip.mp4"), 1536);
        // Parsed in the default time zone, so the day the row shows matches whichever zone the
        // test runs in.
        clip.setLastModified(new SimpleDateFormat("yyyy-MM-dd").parse("2020-03-05").getTime());
        Screen screen = Screen.start(tmp.getRoot());
        View row = screen.row("clip.mp4");
        assertEquals(Arrays.asList("05 Mar 2020", "1.5KB"),
                Arrays.asList(Screen.text(row, Id.file_date_text_view), Screen.text(row, Id.file_size_text_view)));

        View details = row.findViewById(Id.file_details_linear_layout);
        // The panel starts hidden, and each tap on the details icon flips it between GONE and
        // VISIBLE.
        assertEquals(View.GONE, details.getVisibility());
        row.findViewById(Id.file_details_image_view).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.findViewById(Id.file_details_image_view).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    /**
     * Expects a BitmapDrawable; any other drawable here throws ClassCastException.
     */
    private static Bitmap bitmap(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(Id.file_image_view)).getDrawable()).getBitmap();
    }
}
