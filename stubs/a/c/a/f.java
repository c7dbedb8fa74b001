// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Ref, under the short names the code uses.
package a.c.a;

public final class f {
    private f() {
    }

    /** Ref.ObjectRef: a mutable holder that a lambda or anonymous class can capture. */
    public static final class a_2<T> {
        public T a;
    }
}
