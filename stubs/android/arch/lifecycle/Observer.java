// Stand-in for the architecture components' Observer.
package android.arch.lifecycle;

public interface Observer<T> {
    /** The value changed. */
    void onChanged(T value);
}
