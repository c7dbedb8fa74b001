// Stand-in for the architecture components' ViewModelProvider: get(Class) returns the store's one
// instance of the class, made on the first request.
package android.arch.lifecycle;

import java.util.Map;

public class ViewModelProvider {
    private final Map<Class<?>, ViewModel> store;

    ViewModelProvider(Map<Class<?>, ViewModel> store) {
        this.store = store;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                // Uses only a no-argument constructor; the real default factory also builds
                // AndroidViewModel subclasses with the Application.
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
