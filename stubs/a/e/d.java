// Stand-in for the Kotlin runtime's kotlin.text.StringsKt, under the short name the code uses;
// hands on to kotlin-stdlib.
package a.e;

import kotlin.text.StringsKt;

public final class d {
    private d() {
    }

    /** contains(other, ignoreCase) with Kotlin's default-argument mask: bit 2 means ignoreCase = false. */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
