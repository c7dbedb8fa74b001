// Stand-in for the architecture components' MutableLiveData: holds a value and hands each new one
// to its observers.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class m<T> {
    private final List<n<T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /** Sets the value and hands it to each observer. */
    public void a(T value) {
        this.value = value;
        set = true;
        for (n<T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }

    /** The observer gets the value held now, if one was set, and each later one. */
    public void a(h owner, n<T> observer) {
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }
}
