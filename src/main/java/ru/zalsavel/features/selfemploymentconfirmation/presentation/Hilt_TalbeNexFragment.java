/*
 * Hilt base class for the fragment that uses the fragment_self_employment layout. Each onAttach
 * overload creates the component context wrapper once, then, on the first attach only, fetches the
 * generated component as TalbeNexCallbacks. getContext and onGetLayoutInflater return contexts
 * wrapped for the fragment component. generatedComponent creates the component manager lazily with
 * double-checked locking.
 */
package ru.zalsavel.features.selfemploymentconfirmation.presentation;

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

import talbenex.confirm.TalbeNexCallbacks;

/**
 * Hilt base for TalbeNexFragment. Injection here assigns no fields; it only resolves the
 * component.
 */
public abstract class Hilt_TalbeNexFragment extends BaseViewModelFragment implements GeneratedComponentManager {
    /**
     * volatile together with componentLock, so the unlocked null check in generatedComponent sees
     * a complete manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Once set, it stays true, so a second attach through either overload skips the component
     * lookup.
     */
    public boolean injected = false;

    public Hilt_TalbeNexFragment() {
        super(taxi.protaxi.R.layout.fragment_self_employment);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
                viewComponentManager;
        // The condition holds when no wrapper exists yet or when the wrapper belongs to the
        // activity now being attached.
        f6_2.r(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TalbeNexFragment fragment = ((TalbeNexFragment) this);
            // The cast throws ClassCastException if the component is not a TalbeNexCallbacks.
            TalbeNexCallbacks appComponentImpl = (TalbeNexCallbacks) ((GeneratedComponentManager) this).generatedComponent();
            appComponentImpl.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TalbeNexFragment fragment = ((TalbeNexFragment) this);
            TalbeNexCallbacks appComponentImpl = (TalbeNexCallbacks) ((GeneratedComponentManager) this).generatedComponent();
            appComponentImpl.getClass();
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
        // With no base context, this returns null unless the flag set in injectIfNeeded is true;
        // otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated through it see this
        // fragment's Hilt context.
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
        // Wraps the default factory so that view models are created through this fragment's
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
