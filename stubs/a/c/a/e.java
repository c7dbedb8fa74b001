// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics, under the short name the code
// uses; each member hands on to kotlin-stdlib.
package a.c.a;

import kotlin.jvm.internal.Intrinsics;

public final class e {
    private e() {
    }

    /** Throws when a parameter that may not be null is null. */
    public static void b(Object value, String parameterName) {
        Intrinsics.checkParameterIsNotNull(value, parameterName);
    }

    /** Throws when an expression that may not be null gave null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a property read before it was set. */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
