/*
 * Prints the first screen of the app for a media folder chosen at run time, for reading by hand;
 * it asserts nothing.
 */
package com.belnelia.mediamanager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, from the launcher activity and prints the
 * screen. The media stand-in serves the folder named by -Dmedia (default: stubs/media). Left out of
 * the plain test run: mvn -q test -Dtest=AppStart [-Dmedia=FOLDER]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // A relative folder resolves against the working directory, and making it absolute shows
        // the full path in the printout.
        File folder = new File(System.getProperty("media", "stubs/media")).getAbsoluteFile();
        System.out.println("Media folder: " + folder);
        System.out.print(Screen.start(folder).describe());
    }
}
