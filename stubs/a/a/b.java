// Stand-in for the Kotlin runtime's kotlin.collections.ArraysKt, under the short name the code
// uses; hands on to kotlin-stdlib.
package a.a;

import kotlin.collections.ArraysKt;

public final class b {
    private b() {
    }

    /** The last index of the char in the array, or -1. */
    public static int a(char[] chars, char c) {
        return ArraysKt.lastIndexOf(chars, c);
    }
}
