// Stand-in for the architecture components' Observer.
package android.arch.lifecycle;

public interface n<T> {
    /** The value changed. */
    void a(T value);
}
