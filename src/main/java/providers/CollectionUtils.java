package providers;

import app.di.AppComponent;
import app.di.SwitchingProvider;

import provision.Lazies;
import provision.Lazy;

/**
 * The component's second way of wiring a scoped binding: the same as
 * {@code Lazies.of(new SwitchingProvider(component, id))}, built once on the first get().
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static Lazy lazyOf(AppComponent component, int id) {
        return Lazies.of(new SwitchingProvider(component, id));
    }
}
