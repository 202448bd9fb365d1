package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ProvidersModule) over the app component, one for each view model that Hilt's
 * factory creates. The saved-state handle, which Hilt's factory fills with the screen's arguments, is handed to the
 * component (the company terms screen's view model is built from them); the lifecycle is only accepted.
 */
public final class ViewModelComponentFactory implements ViewModelComponentBuilder {
    private final AppComponent component;
    private SavedStateHandle handle;

    public ViewModelComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        ProvidersModule module = new ProvidersModule(component, new ComponentModule(), new app.competition.ReplenishmentMappersKt());
        module.savedStateHandle = handle;
        return module;
    }
}
