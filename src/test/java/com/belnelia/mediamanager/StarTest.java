/*
 * Checks starring: the star icon on a row toggles between empty and full, the Starred button lists
 * only starred paths, and a star survives the activity being destroyed. The restart test builds a
 * new activity, and so a new FilesView, and then expects the star back; the star must therefore be
 * kept somewhere that outlives the activity.
 */
package com.belnelia.mediamanager;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belnelia.mediamanager.ResourceIds.Id;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the star icon stars and unstars a file, and Starred lists the starred paths. */
@RunWith(RobolectricTestRunner.class)
public class StarTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void starListAndUnstar() throws Exception {
        File clip = Screen.write(new File(tmp.getRoot(), "clip.mp4"), 1);
        Screen screen = Screen.start(tmp.getRoot());
        View row = screen.row("clip.mp4");
        // A file starts unstarred.
        assertEquals(R.drawable.empty_star, Screen.drawable(row, Id.file_details_star));
        row.findViewById(Id.file_details_star).performClick();
        assertEquals(R.drawable.full_star, Screen.drawable(row, Id.file_details_star));

        screen.click(Id.star_button);
        assertEquals(Collections.singletonList("clip.mp4"), screen.names());
        // The row is fetched again because clicking Starred reloaded the list.
        row = screen.row("clip.mp4");
        assertEquals(R.drawable.full_star, Screen.drawable(row, Id.file_details_star));
        row.findViewById(Id.file_details_star).performClick();
        assertEquals(R.drawable.empty_star, Screen.drawable(row, Id.file_details_star));
        // Reloading Starred after the unstar shows that the file has left the starred list, not
        // just that its icon changed.
        screen.click(Id.star_button);
        assertEquals(Collections.emptyList(), screen.names());
        assertEquals(false, screen.filesView().isStarred(clip.getPath()));
    }

    @Test
    public void aStarLastsAcrossARestart() throws Exception {
        Screen.write(new File(tmp.getRoot(), "clip.mp4"), 1);
        Screen screen = Screen.start(tmp.getRoot());
        screen.row("clip.mp4").findViewById(Id.file_details_star).performClick();
        // Runs the activity to destroyed, so nothing it held in memory is left for the next one.
        screen.controller.pause().stop().destroy();

        screen = Screen.restart();
        // The new activity must read the star back from storage to show a full star.
        assertEquals(R.drawable.full_star, Screen.drawable(screen.row("clip.mp4"), Id.file_details_star));
        screen.click(Id.star_button);
        assertEquals(Collections.singletonList("clip.mp4"), screen.names());
    }
}
