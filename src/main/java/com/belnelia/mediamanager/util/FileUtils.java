package com.belnelia.mediamanager.util;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileUtils {
    public static final boolean isAudioFile(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        return StringsKt.contains(s, "aac", false) || StringsKt.contains(s, "opus", false) ||
        StringsKt.contains(s, "mp3", false) || StringsKt.contains(s, "m4a", false);
    }

    public static final boolean isDocumentFile(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        return StringsKt.contains(s, "pdf", false) || StringsKt.contains(s, "docx", false) ||
        StringsKt.contains(s, "doc", false) || StringsKt.contains(s, "xlsx", false) ||
        StringsKt.contains(s, "xls", false) || StringsKt.contains(s, "zip", false);
    }

    public static final boolean isVideoOrGifFile(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        return StringsKt.contains(s, "mp4", false) || StringsKt.contains(s, "avi", false) ||
        StringsKt.contains(s, "vid", false) || StringsKt.contains(s, "gif", false);
    }

    public static final boolean isVideoFile(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        return StringsKt.contains(s, "mp4", false) || StringsKt.contains(s, "avi", false) || StringsKt.contains(s, "vid", false);
    }

    public static final boolean isImageFile(String s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        return StringsKt.contains(s, "jpg", false) || StringsKt.contains(s, "jpeg", false) || StringsKt.contains(s, "png", false);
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
            sb = decimalFormat.format(f / 1024.0f) + "KB";
        } else if (f < 1.0737418E9f) {
            sb = decimalFormat.format(f / 1048576.0f) + "MB";
        } else {
            // There is no larger unit, so 2048 GB is shown as "2,048GB" in an English locale.
            sb = decimalFormat.format(f / 1073741824.0f) + "GB";
        }
        return sb;
    }
}
