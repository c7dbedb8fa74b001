// Stand-in for the architecture components' MutableLiveData: holds a value and hands each new one
// to its observers.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<Observer<T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /** Sets the value and hands it to each observer. */
    public void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** The observer gets the value held now, if one was set, and each later one. */
    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // owner is ignored: unlike LiveData, values arrive even while the owner is inactive, and
        // observers are never removed.
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }
}
