/*
 * Base fragment that lazily creates a Hilt FragmentComponentManager, wraps its context in a
 * FragmentContextWrapper and, on the first attach, fills moduleHolder from providerSlot21 of the
 * generated component. Both onAttach overloads run initContextWrapper and then the one-time
 * injection, which reaches the component through c(). componentManager is shared by c() and
 * componentManager() and is created at most once under componentLock. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host's.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ModuleHolder;
import app.search.SearchFragment;

import c7.f6_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ru.zalsavel.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ComponentFragment extends SearchFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked reads in c() and componentManager() see a fully built manager once
     * another thread has assigned it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from f6_2.r0 on the base context when the wrapper is first built; getContext reads it
     * when the base context is null.
     */
    public boolean wrapperEnabled;

    /**
     * Null until initContextWrapper first runs, and never replaced after that.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Keeps the moduleHolder lookup to the first attach even if both onAttach overloads run or the
     * fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists, or when the wrapper was
        // built around this same Activity; any other Activity makes it false.
        f6_2.r(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initContextWrapper();
        // Field injection happens only on the first attach.
        if (!injected) {
            // The flag is set before the lookup. The casts require the runtime object to be an
            // OrdersStreetSearchFragment and the component from c() to be a ComponentBase that is
            // also an AppComponent, or a ClassCastException is thrown.
            injected = true;
            ((OrdersStreetSearchFragment) this).moduleHolder = (ModuleHolder) ((AppComponent) ((ComponentBase) c())).providerSlot21.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((OrdersStreetSearchFragment) this).moduleHolder = (ModuleHolder) ((AppComponent) ((ComponentBase) c())).providerSlot21.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a context built from it and this fragment, so views
        // inflated here get that context rather than the plain host one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads from each creating one.
     */
    @NonNull
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return c();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null only when the base context is null and wrapperEnabled is false; with wrapperEnabled
        // true the wrapper is returned even without a base context.
        if (super.getContext() == null && !wrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * We need to initialize the context we are wrapping once and only once.
     */
    public final void initContextWrapper() {
        // Uses super.getContext(), because the overridden getContext calls back into this method
        // and would recurse while contextWrapper is null.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperEnabled = f6_2.r0(super.getContext());
        }
    }
}
