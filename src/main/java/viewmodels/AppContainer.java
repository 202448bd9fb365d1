package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The default view model factory of a Hilt fragment base: Hilt's, which builds the view models the DI keys
 * (app.di.ProvidersModule's view-model map, reached through the fragment's component) and hands every other
 * request to the fragment's own default factory, which keeps the saved-state handle and arguments of the fragment.
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** The same factory for the Hilt bases that name it createFactory. */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return wrapFactory(fragment, delegate);
    }
}
