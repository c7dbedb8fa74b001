// Stand-in for the architecture components' ViewModelProviders: a(activity) gives a provider
// whose a(Class) returns that activity's one instance of the class, made on the first request.
package android.arch.lifecycle;

import android.support.v4.a.i;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class t {
    private static final Map<i, Map<Class<?>, r>> stores = new WeakHashMap<>();

    private t() {
    }

    public static Provider a(i activity) {
        Map<Class<?>, r> store = stores.get(activity);
        if (store == null) {
            store = new HashMap<>();
            stores.put(activity, store);
        }
        return new Provider(store);
    }

    public static final class Provider {
        private final Map<Class<?>, r> store;

        Provider(Map<Class<?>, r> store) {
            this.store = store;
        }

        public <T extends r> T a(Class<T> modelClass) {
            r model = store.get(modelClass);
            if (model == null) {
                try {
                    model = modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }
}
