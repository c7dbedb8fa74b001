/*
 * Checks how a row hands its file to other apps. A tap on the row must start an ACTION_VIEW
 * intent, and the send icon must start a chooser around ACTION_SEND; both carry a content URI
 * under the app's provider authority with read permission granted. Each test reads the URI back
 * through the content resolver and compares the bytes with the file, proving that the provider
 * maps the URI back to that file. The last test runs one open per starred name, to check the MIME
 * type chosen for each extension.
 */
package com.belnelia.mediamanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belnelia.mediamanager.ResourceIds.Id;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: a row opens its file through the FileProvider, and the send icon shares it through the same provider. */
@RunWith(RobolectricTestRunner.class)
public class OpenShareTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tappingARowOpensTheFileThroughTheProvider() throws Exception {
        // 300 bytes give the byte comparison below something to compare.
        File clip = Screen.write(new File(tmp.getRoot(), "clip.mp4"), 300);
        Screen screen = Screen.start(tmp.getRoot());
        screen.row("clip.mp4").findViewById(Id.item_file_linear_layout).performClick();

        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertEquals("com.belnelia.mediamanager.provider", intent.getData().getAuthority());
        // Exactly these two flags; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        try (InputStream in = screen.activity.getContentResolver().openInputStream(intent.getData())) {
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void withNoAppToOpenItAToastSaysSo() throws Exception {
        Screen.write(new File(tmp.getRoot(), "clip.mp4"), 1);
        Screen screen = Screen.start(tmp.getRoot());
        // With activity checking on, Robolectric makes startActivity throw
        // ActivityNotFoundException when no activity matches, which is the path that shows this
        // toast.
        shadowOf(screen.activity.getApplication()).checkActivities(true);
        screen.row("clip.mp4").findViewById(Id.item_file_linear_layout).performClick();
        assertEquals("No application found which can open the file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSendIconSharesTheFile() throws Exception {
        File photo = Screen.write(new File(tmp.getRoot(), "photo.jpg"), 1);
        Screen screen = Screen.start(tmp.getRoot());
        // A jpg is listed under Images, not under the Videos list shown at launch.
        screen.click(Id.img_text_button);
        screen.row("photo.jpg").findViewById(Id.file_details_send).performClick();

        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belnelia.mediamanager.provider", stream.getAuthority());
        // Masked, because the send intent may carry other flags; only the read grant is required.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (InputStream in = screen.activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    /** getMimeType's branches, seen in the type of the intent that opens each starred file. */
    @Test
    public void openIntentsCarryTheTypeOfTheFile() {
        // Pairs of name and expected type: rar is opened as a zip, avi as any video, and an
        // unknown extension as any type.
        String[][] cases = {{"a.pdf", "application/pdf"}, {"b.rar", "application/zip"}, {"c.png", "image/png"},
                {"d.avi", "video/*"}, {"e.xyz", "*/*"}};
        Screen screen = Screen.start(tmp.getRoot());
        for (String[] c : cases) {
            // The files need not exist; the Starred list builds a row from each path alone.
            screen.filesView().addStarred(new File(tmp.getRoot(), c[0]).getPath());
        }
        screen.click(Id.star_button);
        for (String[] c : cases) {
            screen.row(c[0]).findViewById(Id.item_file_linear_layout).performClick();
            // getNextStartedActivity takes one intent off the queue, so each check reads the
            // intent that its own tap started.
            assertEquals(c[0], c[1], shadowOf(screen.activity).getNextStartedActivity().getType());
        }
    }
}
