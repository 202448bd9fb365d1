/*
 * Base dialog fragment that wires Hilt into the rate manager screen. The component manager is
 * created lazily under a lock, inject builds the wrapped context once, and the first attach copies
 * the assisted factory from the component into RateManagerFragment's field, which
 * RateManagerActionLambda kind 2 later needs. The inflater and getContext hand out the wrapped
 * context, onCreate sets 300 ms fade enter and exit transitions, onDestroyView unbinds the view,
 * and default view-model creation goes through Hilt's fragment factory.
 */
package app.ratemanager.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ProviderHandle2;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import errors.ApiError;

import transitions.FadeTransition;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RateManagerFragmentBase extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextChecked;
    public boolean injected;
    /**
     * volatile so the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    @Override // generated.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public RateManagerFragmentBase() {
        super(taxi.protaxi.R.layout.fragment_rate_manager);
        this.injected = false;
    }

    @Override // androidx.fragment.app.u_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component context wrapper, so views inflated for this
        // fragment see the wrapped context, not the raw one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.u_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection; injected makes sure the assisted factory is
        // copied only on the first attach.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Field injection of the assisted factory from the generated component
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            ((RateManagerFragment) this).assistedFactory = (ProviderHandle2) ((AppComponent) entryPoint).assistedFactoryProvider.get();
        }
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Runs once; later calls keep the first wrapper and the first flag reading.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextChecked records whether the get-context fix is disabled, which getContext
            // uses to decide whether to return null.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.u_2
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned as for a detached
        // fragment; otherwise the wrapper is returned, built now if inject has not yet run.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.u_2
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity than the one the cached wrapper came
        // from, since the wrapper would still point at the old one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Same one-time injection as the Context overload, so whichever attach callback runs first
        // performs it.
        if (!this.injected) {
            this.injected = true;
            // Field injection of the assisted factory from the generated component
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            ((RateManagerFragment) this).assistedFactory = (ProviderHandle2) ((AppComponent) entryPoint).assistedFactoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.u_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FadeTransition fadeTransition = new FadeTransition(true);
        fadeTransition.duration = 300L;
        setEnterTransition(fadeTransition);
        FadeTransition fadeTransition2 = new FadeTransition(false);
        fadeTransition2.duration = 300L;
        setExitTransition(fadeTransition2);
    }

    @Override // androidx.fragment.app.u_2
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        // getView is null when no view was created, and unbinding is skipped then.
        if (view != null) {
            ApiError.unbind(view);
        }
    }

    @Override // androidx.fragment.app.u_2
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
