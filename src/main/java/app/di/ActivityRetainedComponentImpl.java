package app.di;

import java.util.Objects;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component, one for each activity that lives across its configuration changes: Hilt's
 * ActivityRetainedComponentManager gets its builder from the app component (retainedComponentBuilder()), hands in
 * the activity's saved-state holder and keeps what build() gives in a view model. The activity components are built
 * from it (activityComponentBuilder()); its lifecycle ends when that view model is cleared.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent appComponent;
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Objects.requireNonNull(holder);
        return this;
    }

    /** The builder is the component: it is built once its saved-state holder is set. */
    @Override
    public ActivityRetainedComponent build() {
        Objects.requireNonNull(savedStateHandleHolder, "SavedStateHandleHolder must be set");
        return this;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentImpl(appComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
