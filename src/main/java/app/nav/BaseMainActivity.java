/*
 * Base for MainActivity that wires in Hilt. One ActivityComponentManager is created lazily and
 * shared by generatedComponent and componentManager. That component injects the activity when its
 * context first becomes available. The ViewModel factory is wrapped by Hilt's activity factory,
 * and a SavedStateHandleHolder fetched in onCreate is cleared in onDestroy.
 */
package app.nav;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import ru.zalsavel.MainActivity_GeneratedInjector;







import java.util.Map;

import java.util.Objects;

import ru.zalsavel.MainActivity;


import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager component;
    public SavedStateHandleHolder sessionHolder;
    public boolean injected;

    public BaseMainActivity() {
        // inject casts this to MainActivity, which throws ClassCastException for any other subclass.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the manager exists, and
     * the second check inside componentLock stops two racing threads from each creating one; the
     * volatile field lets the unlocked read see a fully built manager.
     */
    public final ActivityComponentManager singletonComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return singletonComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return singletonComponent();
    }

    /** Sets the activity's fields from its component once, when the activity first gets its context. */
    public void inject() {
        // The flag makes any later context-available callback a no-op, so injection runs at most
        // once per instance.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not hold a component manager, sessionHolder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder mapper = singletonComponent().getSavedStateHandleHolder();
            sessionHolder = mapper;
            // Creation extras are handed over only when the holder reports itself invalid.
            if (mapper.isInvalid()) {
                mapper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionHolder != null) {
            sessionHolder.clear();
        }
    }
}
