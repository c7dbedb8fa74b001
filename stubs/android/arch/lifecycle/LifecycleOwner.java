// Stand-in for the architecture components' LifecycleOwner: the type an observer's owner is passed as.
package android.arch.lifecycle;

/**
 * Declares no getLifecycle(), unlike the real LifecycleOwner.
 */
public interface LifecycleOwner {
}
