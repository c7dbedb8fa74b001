package com.belnelia.mediamanager.util;

import a.c.a.e;
import a.e.d;

import java.text.DecimalFormat;

public final class FileUtils {
    public static final boolean isAudioFile(String s) {
        e.b(s, "s");
        return d.a(s, "aac", false, 2, null) || d.a(s, "opus", false, 2, null) ||
        d.a(s, "mp3", false, 2, null) || d.a(s, "m4a", false, 2, null);
    }

    public static final boolean isDocumentFile(String s) {
        e.b(s, "s");
        return d.a(s, "pdf", false, 2, null) || d.a(s, "docx", false, 2, null) ||
        d.a(s, "doc", false, 2, null) || d.a(s, "xlsx", false, 2, null) ||
        d.a(s, "xls", false, 2, null) || d.a(s, "zip", false, 2, null);
    }

    public static final boolean isVideoOrGifFile(String s) {
        e.b(s, "s");
        return d.a(s, "mp4", false, 2, null) || d.a(s, "avi", false, 2, null) ||
        d.a(s, "vid", false, 2, null) || d.a(s, "gif", false, 2, null);
    }

    public static final boolean isVideoFile(String s) {
        e.b(s, "s");
        return d.a(s, "mp4", false, 2, null) || d.a(s, "avi", false, 2, null) || d.a(s, "vid", false, 2, null);
    }

    public static final boolean isImageFile(String s) {
        e.b(s, "s");
        return d.a(s, "jpg", false, 2, null) || d.a(s, "jpeg", false, 2, null) || d.a(s, "png", false, 2, null);
    }

    // Formats a byte count as B, KB, MB or GB with at most two fraction digits.
    public static final String formatSize(long j) {
        String sb;
        DecimalFormat decimalFormat = new DecimalFormat();
        // DecimalFormat uses the default locale, so the separators can vary; 1536 gives "1.5KB" in
        // an English locale.
        decimalFormat.setMaximumFractionDigits(2);
        // As a float, a count above 2^24 loses exact digits, but only the scaled value is shown,
        // to two fraction digits.
        float f = (float) j;
        if (f < 1024.0f) {
            // This branch uses j rather than f, so small counts print exactly.
            sb = String.valueOf(j) + "B";
        } else if (f < 1048576.0f) {
            sb = decimalFormat.format(Float.valueOf(f / ((float) 1024))) + "KB";
        } else if (f < 1.0737418E9f) {
            sb = decimalFormat.format(Float.valueOf(f / ((float) 1048576))) + "MB";
        } else {
            // There is no larger unit, so 2048 GB is shown as "2,048GB" in an English locale.
            sb = decimalFormat.format(Float.valueOf(f / ((float) 1073741824))) + "GB";
        }
        return sb;
    }
}
