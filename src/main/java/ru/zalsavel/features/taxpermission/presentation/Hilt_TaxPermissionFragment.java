/*
 * Hilt base class for the fragment that uses the fragment_tax_permission layout. Each onAttach
 * overload creates the context wrapper once, then, on the first attach only, resolves the
 * generated component as a TaxPermissionInjector without assigning any field. getContext and
 * onGetLayoutInflater return contexts wrapped for the fragment component. generatedComponent
 * builds the component manager lazily under componentLock.
 */
package ru.zalsavel.features.taxpermission.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import c7.f6_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalsavel.core.fragment.BaseViewModelFragment;

import taxinjection.TaxPermissionInjector;

public abstract class Hilt_TaxPermissionFragment extends BaseViewModelFragment implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Once set, the component lookup does not run again, whichever onAttach overload is called
     * later.
     */
    public boolean injected = false;

    public Hilt_TaxPermissionFragment() {
        super(taxi.protaxi.R.layout.fragment_tax_permission);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
                viewComponentManager;
        // The condition holds on a first attach, with no wrapper yet, or when the wrapper's
        // activity is the one now being attached.
        f6_2.r(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TaxPermissionFragment fragment = ((TaxPermissionFragment) this);
            TaxPermissionInjector taxPermissionController =
                    ((TaxPermissionInjector) ((GeneratedComponentManager) this).generatedComponent());
            taxPermissionController.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TaxPermissionFragment fragment = ((TaxPermissionFragment) this);
            TaxPermissionInjector taxPermissionController =
                    ((TaxPermissionInjector) ((GeneratedComponentManager) this).generatedComponent());
            taxPermissionController.getClass();
        }
    }

    public final void injectIfNeeded() {
        if (viewComponentManager == null) {
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = f6_2.r0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If no base context exists and the flag from injectIfNeeded is false, this returns null;
        // otherwise it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Declared after the methods but set in injectIfNeeded; it stays null until that method first
     * runs.
     */
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
}
