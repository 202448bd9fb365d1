package ic;

import dagger.hilt.android.components.ViewModelComponent;

/** Marks the view-model component (app.di.ProvidersModule, which builds the screens' view models): Hilt's ViewModelComponent. */
public interface ViewModelComponentBase extends ViewModelComponent {
}
