package viewmodels;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The default view model factory of a Hilt fragment base. The app keys no view model for Hilt (each
 * screen builds its own through its injected factory), so every request goes to the fragment's own
 * default factory, which keeps the saved-state handle and arguments of the fragment.
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return delegate.create(modelClass);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                return delegate.create(modelClass, extras);
            }
        };
    }

    /** The same factory for the Hilt bases that name it createFactory. */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrapFactory(fragment, delegate);
    }
}
