/*
 * Checks the delete flow end to end: a tap on a row's delete area must open a YES/NO dialog, and
 * the answer decides whether the file, its row and its star go. The helper files() fixes the list
 * order by giving each file a modified time, and delete() both checks the dialog's text and clicks
 * the chosen button, then idles so the tests see the result.
 */
package com.belnelia.mediamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.belnelia.mediamanager.ResourceIds.Id;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the delete area asks first; YES deletes the file and its row, NO changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class DeleteTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File[] files(String... names) throws Exception {
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = Screen.write(new File(tmp.getRoot(), names[i]), 1);
            // Each later name gets a time 10,000,000 ms older than the one before, which fixes the
            // order the tests expect: a, b, c.
            files[i].setLastModified(1_000_000_000_000L - i * 10_000_000L);
        }
        return files;
    }

    /** Taps the row's delete area and answers the dialog with the button. */
    private static AlertDialog delete(Screen screen, String name, int button) {
        // emoji_bottom_wrapper is the row's delete area.
        screen.row(name).findViewById(Id.emoji_bottom_wrapper).performClick();
        // The latest dialog is the one this tap opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.activity.getString(R.string.are_you_sure_that_you_want_to_delete_the_file),
                shadowOf(dialog).getMessage().toString());
        assertEquals("YES", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("NO", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(button).performClick();
        // Runs what the answer queued on the main looper, so the caller's assertions see the
        // updated list and toast.
        Screen.idle();
        return dialog;
    }

    @Test
    public void yesDeletesTheFileItsRowAndItsStar() throws Exception {
        File[] files = files("a.mp4", "b.mp4", "c.mp4");
        Screen screen = Screen.start(tmp.getRoot());
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "c.mp4"), screen.names());
        // Starred first, so the test can prove that deleting the file also drops its star.
        screen.filesView().addStarred(files[1].getPath());

        delete(screen, "b.mp4", AlertDialog.BUTTON_POSITIVE);
        assertFalse(files[1].exists());
        assertEquals(Arrays.asList("a.mp4", "c.mp4"), screen.names());
        assertEquals(screen.activity.getString(R.string.file_was_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.filesView().isStarred(files[1].getPath()));

        // A second delete shows that the first one left the list in a state where later rows still
        // work.
        delete(screen, "c.mp4", AlertDialog.BUTTON_POSITIVE);
        assertFalse(files[2].exists());
        assertTrue(files[0].exists());
        assertEquals(Collections.singletonList("a.mp4"), screen.names());
    }

    @Test
    public void aFileThatCannotBeDeletedKeepsItsRow() throws Exception {
        File[] files = files("a.mp4");
        Screen screen = Screen.start(tmp.getRoot());
        // The file is removed behind the app's back, so the app's own delete fails; the row must
        // stay and the toast must say so.
        assertTrue(files[0].delete());
        delete(screen, "a.mp4", AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("a.mp4"), screen.names());
        assertEquals(screen.activity.getString(R.string.could_not_delete_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noChangesNothing() throws Exception {
        File[] files = files("a.mp4");
        Screen screen = Screen.start(tmp.getRoot());
        // NO must dismiss the dialog as well as leave the file in place.
        assertFalse(delete(screen, "a.mp4", AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertTrue(files[0].exists());
        assertEquals(Collections.singletonList("a.mp4"), screen.names());
    }
}
