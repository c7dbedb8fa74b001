/*
 * Sorts a file path into audio, document, video or image by searching it for fixed extension text,
 * and turns a byte count into a short size label. Every method is static and independent, with no
 * shared state.
 */
package com.belnelia.mediamanager.util;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileUtils {
    /**
     * A null path is rejected with an exception before any matching. The tests are case-sensitive
     * substring searches anywhere in the path, so "a.mp3" matches, "a.MP3" does not, and a folder
     * name containing "aac" also matches.
     */
    public static final boolean isAudioFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return StringsKt.contains(path, "aac", false) || StringsKt.contains(path, "opus", false) ||
        StringsKt.contains(path, "mp3", false) || StringsKt.contains(path, "m4a", false);
    }

    public static final boolean isDocumentFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return StringsKt.contains(path, "pdf", false) || StringsKt.contains(path, "docx", false) ||
        StringsKt.contains(path, "doc", false) || StringsKt.contains(path, "xlsx", false) ||
        StringsKt.contains(path, "xls", false) || StringsKt.contains(path, "zip", false);
    }

    /**
     * Runs the same tests as isVideoFile plus "gif", so every path that isVideoFile accepts is
     * accepted here too.
     */
    public static final boolean isVideoOrGifFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return StringsKt.contains(path, "mp4", false) || StringsKt.contains(path, "avi", false) ||
        StringsKt.contains(path, "vid", false) || StringsKt.contains(path, "gif", false);
    }

    public static final boolean isVideoFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return StringsKt.contains(path, "mp4", false) || StringsKt.contains(path, "avi", false) || StringsKt.contains(path, "vid", false);
    }

    /**
     * Matching is case-sensitive like the other checks, so "photo.PNG" returns false.
     */
    public static final boolean isImageFile(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return StringsKt.contains(path, "jpg", false) || StringsKt.contains(path, "jpeg", false) || StringsKt.contains(path, "png", false);
    }

    // Formats a byte count as B, KB, MB or GB with at most two fraction digits.
    public static final String formatSize(long size) {
        String text;
        // DecimalFormat uses the default locale, so its separators follow that locale; in English,
        // 1536 bytes gives "1.5KB".
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        // Converting to float rounds counts above 16777216 to nearby values before the division.
        float floatSize = (float) size;
        if (floatSize < 1024.0f) {
            // This branch uses size rather than floatSize, so small counts print exactly.
            text = String.valueOf(size) + "B";
        } else if (floatSize < 1048576.0f) {
            // Edge case: 1048575 bytes divides to about 1023.999, which rounds to "1,024KB" in an
            // English locale.
            text = decimalFormat.format(floatSize / 1024.0f) + "KB";
        } else if (floatSize < 1073741824.0f) {
            // 1048576 bytes lands here and prints "1MB", because fraction digits that are zero are
            // dropped.
            text = decimalFormat.format(floatSize / 1048576.0f) + "MB";
        } else {
            text = decimalFormat.format(floatSize / 1073741824.0f) + "GB";
        }
        return text;
    }
}
