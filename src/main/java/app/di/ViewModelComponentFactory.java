package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ProvidersModule) over the app component, one for each view model that Hilt's
 * factory creates. The view models take neither the saved-state handle nor the lifecycle, so both are only accepted.
 */
public final class ViewModelComponentFactory implements ViewModelComponentBuilder {
    private final AppComponent component;

    public ViewModelComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ProvidersModule(component, new ComponentModule(), new app.competition.ReplenishmentMappersKt());
    }
}
