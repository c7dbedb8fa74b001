// Stand-in for the architecture components' ViewModel: the base of a screen's state, which
// ViewModelProviders keeps one of per activity.
package android.arch.lifecycle;

/**
 * Has no onCleared(), unlike the real ViewModel.
 */
public abstract class ViewModel {
}
