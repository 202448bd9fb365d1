package lc;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a component that the screens reach their dependencies through (app.di.ProvidersModule): a Hilt component
 * whose entry point is the view-model map that Hilt's view-model factory builds the screens' view models from.
 */
public interface ComponentEntryPoint extends GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
