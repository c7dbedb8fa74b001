/*
 * Checks the storage permission request made at launch and the sort order that FilesView keeps.
 * The grant test writes a second file after the list is loaded and feeds results straight to the
 * fragment: only a grant may reload the list and show the new file. The sort test changes the
 * order twice and then switches category to show that the order outlasts the switch.
 */
package com.belnelia.mediamanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;

import com.belnelia.mediamanager.ResourceIds.Id;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Jobs 9 and 10: the storage permission request and the sorting order. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSortTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aGrantReloadsTheChosenCategoryADenialDoesNot() throws Exception {
        Screen.write(new File(tmp.getRoot(), "a.mp4"), 1);
        Screen screen = Screen.start(tmp.getRoot());
        // At launch the app asks for the permission through an activity started for a result, with
        // request code 100.
        IntentForResult request = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(100, request.requestCode);

        // Written after the first load, so it shows only if the list is loaded again.
        Screen.write(new File(tmp.getRoot(), "b.mp4"), 1);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The fragment is fetched so the test can hand it permission results directly.
        Fragment fragment = screen.activity.getFragmentManager().findFragmentById(android.R.id.content);
        // A denial must leave the list as it was loaded, without b.
        fragment.onRequestPermissionsResult(100, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("a.mp4"), screen.names());

        // Granting in the shadow too keeps the app's own permission checks in line with the result
        // reported next.
        shadowOf(screen.activity.getApplication()).grantPermissions(permissions);
        fragment.onRequestPermissionsResult(100, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Only the count is checked: a and b are both 1 byte, so their order is not fixed.
        assertEquals(2, screen.names().size());
    }

    @Test
    public void setSortingOrderReloadsInThatOrderAndKeepsIt() throws Exception {
        Screen.write(new File(tmp.getRoot(), "small.mp4"), 10);
        Screen.write(new File(tmp.getRoot(), "big.mp4"), 1000);
        Screen.write(new File(tmp.getRoot(), "quiet.mp3"), 10);
        Screen.write(new File(tmp.getRoot(), "loud.mp3"), 1000);
        Screen screen = Screen.start(tmp.getRoot());

        // The column and direction are passed as given; ASC puts 10 bytes before 1000.
        screen.filesView().setSortingOrder("_size", "ASC");
        assertEquals(Arrays.asList("small.mp4", "big.mp4"), screen.names());
        screen.filesView().setSortingOrder("_size", "DESC");
        assertEquals(Arrays.asList("big.mp4", "small.mp4"), screen.names());
        // Audio loads in the kept DESC order, so loud.mp3 (1000 bytes) comes before quiet.mp3 (10
        // bytes).
        screen.click(Id.audio_text_button);
        assertEquals(Arrays.asList("loud.mp3", "quiet.mp3"), screen.names());
    }
}
