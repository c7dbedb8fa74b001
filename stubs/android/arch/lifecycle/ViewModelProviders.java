// Stand-in for the architecture components' ViewModelProviders: of(activity) gives a provider
// whose get(Class) returns that activity's one instance of the class, made on the first request.
package android.arch.lifecycle;

import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewModelProviders {
    /**
     * Keyed by activity instance, so unlike the real store, models are lost when the activity is
     * recreated.
     */
    private static final Map<FragmentActivity, Map<Class<?>, ViewModel>> stores = new WeakHashMap<>();

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        Map<Class<?>, ViewModel> store = stores.get(activity);
        if (store == null) {
            store = new HashMap<>();
            stores.put(activity, store);
        }
        return new ViewModelProvider(store);
    }
}
