/*
 * Fragment base that wires a search screen into Hilt injection. A FragmentComponentManager,
 * created lazily under componentLock, supplies the generated component. The first attach builds a
 * FragmentContextWrapper around the host context and marks the fragment injected, so later
 * attaches skip that step. getContext and onGetLayoutInflater both hand out that wrapper, so views
 * and lookups see the component-aware context, and the ViewModel factory is wrapped so ViewModels
 * are built through Hilt.
 */
package app.citysearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.search.SearchFragment;


import c7.f6_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.zalsavel.feature_orders_impl.orders.presentation.search.city.OrdersCitySearchFragment;

public abstract class BaseCitySearchFragment extends SearchFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by inject() from the base context when the wrapper is first built; getContext() uses it
     * to decide whether to answer before a host context exists.
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in c() and componentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Returns the generated component and creates the manager at most once: the second null check
     * inside the lock stops two threads that both saw null from building two managers.
     */
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return c();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while no host context exists and contextInjected is false; otherwise
        // the wrapper is built if needed and returned instead of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper context means views inflated for this fragment get
        // the component-aware context rather than the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when inject() builds
        // the wrapper from it.
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require the component to implement OrdersCitySearchFragment_GeneratedInjector
        // and the concrete fragment to be an OrdersCitySearchFragment; any other subclass gets a
        // ClassCastException on first attach.
        OrdersCitySearchFragment_GeneratedInjector injector = (OrdersCitySearchFragment_GeneratedInjector) c();
        OrdersCitySearchFragment ordersCitySearchFragment = (OrdersCitySearchFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; a second attach to a different activity fails it.
        f6_2.r(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OrdersCitySearchFragment_GeneratedInjector injector = (OrdersCitySearchFragment_GeneratedInjector) c();
        OrdersCitySearchFragment ordersCitySearchFragment = (OrdersCitySearchFragment) this;
        injector.getClass();
    }

    /**
     * Builds the wrapper only on the first call; later calls keep it, so the fragment stays tied
     * to the context it first attached to.
     */
    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = f6_2.r0(super.getContext());
        }
    }
}
