/*
 * Checks the screen at launch: the Videos list is shown with sizes formatted by the app, and only
 * the Videos button carries the highlight colour.
 */
package com.belnelia.mediamanager;

import static org.junit.Assert.assertEquals;

import com.belnelia.mediamanager.ResourceIds.Id;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Job 1: the launcher shows the videos, Videos highlighted, the other buttons grey. */
    @Test
    public void launcherListsTheVideos() throws Exception {
        File media = tmp.getRoot();
        // 2048 bytes is exactly 2 KB, shown as "2KB" with no decimals; 10 bytes stays "10B".
        Screen.write(new File(media, "first.mp4"), 2048);
        Screen.write(new File(media, "second.avi"), 10);
        // The mp3 must not show up in the Videos list.
        Screen.write(new File(media, "song.mp3"), 5);
        Screen screen = Screen.start(media);

        // Compared as sets, because the two videos may come in either order.
        assertEquals(new HashSet<>(Arrays.asList("first.mp4", "second.avi")), new HashSet<>(screen.names()));
        assertEquals("2KB", Screen.text(screen.row("first.mp4"), Id.file_size_text_view));
        assertEquals("10B", Screen.text(screen.row("second.avi"), Id.file_size_text_view));
        assertEquals(Collections.singletonList("Videos"), screen.highlighted());
        // Each of the other buttons must be exactly the light grey.
        for (int button : new int[]{Id.img_text_button, Id.audio_text_button, Id.star_button}) {
            assertEquals(screen.activity.getColor(R.color.colorGreyLight), screen.background(button));
        }
    }
}
