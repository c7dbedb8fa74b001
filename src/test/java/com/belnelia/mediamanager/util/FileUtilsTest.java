/*
 * Checks the two FileUtils pieces that each row depends on: the size text and the checks that sort
 * a name into a file type.
 */
package com.belnelia.mediamanager.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The size text and the type checks that each row rests on. */
public class FileUtilsTest {
    @Test
    public void formatSizePicksTheUnit() {
        Locale locale = Locale.getDefault();
        // The US locale fixes "," as the grouping mark and "." as the decimal mark; the finally
        // block restores the old default for other tests.
        Locale.setDefault(Locale.US);
        try {
            // 1023 stays in bytes; 1536 / 1024 = 1.5 KB; 2359296 / 1048576 = 2.25 MB; 3 << 30 is 3
            // GB; 1 << 41 is 2048 GB, grouped as "2,048" because GB is the largest unit.
            assertEquals(Arrays.asList("1023B", "1.5KB", "2.25MB", "3GB", "2,048GB"), Arrays.asList(
                    FileUtils.formatSize(1023), FileUtils.formatSize(1536), FileUtils.formatSize(2359296),
                    FileUtils.formatSize(3L << 30), FileUtils.formatSize(1L << 41)));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Each name against isDocumentFile, isImageFile, isVideoFile, isVideoOrGifFile, isAudioFile. */
    @Test
    public void typeChecks() {
        String[] names = {"a.pdf", "a.docx", "a.xls", "a.zip", "a.jpg", "a.png", "a.mp4", "a.avi", "a.gif", "a.m4a", "a.opus", "a.txt"};
        // Five flags in the order of the checks below: gif matches only isVideoOrGifFile, and txt
        // matches none.
        String[] expected = {"10000", "10000", "10000", "10000", "01000", "01000", "00110", "00110", "00010", "00001", "00001", "00000"};
        for (int i = 0; i < names.length; i++) {
            String n = names[i];
            String found = "" + bit(FileUtils.isDocumentFile(n)) + bit(FileUtils.isImageFile(n)) + bit(FileUtils.isVideoFile(n))
                    + bit(FileUtils.isVideoOrGifFile(n)) + bit(FileUtils.isAudioFile(n));
            // The name is the failure message, so a failing case names its file.
            assertEquals(n, expected[i], found);
        }
    }

    private static int bit(boolean value) {
        return value ? 1 : 0;
    }
}
