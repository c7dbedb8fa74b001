// Stand-in for the Kotlin runtime's kotlin.collections.CollectionsKt, under the short name the
// code uses; hands on to kotlin-stdlib.
package a.a;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
