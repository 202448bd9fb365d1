/*
 * Connects an OTP confirmation fragment to Hilt. On attach it wraps the host context in a
 * fragment-bound wrapper, gets the application component once, and stores the value of its
 * providerSlot7 as the fragment's viewModelFactory. The component manager is built lazily under
 * componentLock and shared by componentManager() and generatedComponent(). getContext,
 * onGetLayoutInflater and the default view-model factory all hand out Hilt-aware objects built
 * from that shared state. ensureHiltContext has to run before hiltContext is read, and it runs on
 * attach or on the first getContext.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.confirmation.OtpConfirmationFragment;

import app.di.AppComponent;
import app.di.ProviderHandle7;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import c7.f6_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.zalsavel.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment;

public abstract class HiltFragmentBase<VM, T> extends OtpConfirmationFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that a manager published by one thread under componentLock is seen fully
     * built by other threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper hiltContext;
    /**
     * Guards the one-time injection and is set before the assignment, so the factory is assigned
     * once per instance even when both onAttach overloads run.
     */
    public boolean injected = false;
    /**
     * Holds the result of f6_2.r0 on the base context, taken when the wrapper is built. getContext
     * reads it to decide whether to answer null.
     */
    public boolean contextInjected;

    /** The screen's view model (the subclass's viewModel property); BaseFragment's getViewModel() answers with it. */
    @Override
    public abstract OtpConfirmationViewModel getViewModel();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContext = this.hiltContext;
        // The check passes on the first attach, when there is no wrapper yet, or when the new
        // activity is the one the existing wrapper was built for. Reattaching to a different
        // activity fails it.
        f6_2.r(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!injected) {
            injected = true;
            // The generated component is cast to the application component, so the factory comes
            // from the app-wide graph.
            ApplicationComponent appComponent = ((ApplicationComponent) generatedComponent());
            AppComponent appComponentImpl = (AppComponent) appComponent;
            ((AuthOtpConfirmationFragment) this).viewModelFactory = (ProviderHandle7) appComponentImpl.providerSlot7.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX this super call can itself reach onAttach(Activity) above, which then
        // injects first. The injected flag, not the order of the calls, keeps the assignment from
        // repeating.
        super.onAttach(context);
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent = ((ApplicationComponent) generatedComponent());
            AppComponent appComponentImpl = (AppComponent) appComponent;
            ((AuthOtpConfirmationFragment) this).viewModelFactory = (ProviderHandle7) appComponentImpl.providerSlot7.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment so that views inflated for it resolve
        // bindings through the fragment. cloneInContext leaves the original inflater unchanged.
        Context fragmentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater partialCloneInContext = inflater.cloneInContext(fragmentContextWrapper);
        return partialCloneInContext;
    }

    /**
     * The component manager of this fragment, built on first use in the same way as in
     * generatedComponent.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. The unlocked read keeps the common path free of the
        // lock, and the second read inside the lock stops two racing threads from each building a
        // manager.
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
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Uses the same lazily built manager as componentManager(), so whichever method is called
        // first creates the only manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models requested without an explicit factory can
        // be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final Context getContext() {
      Context context = super.getContext();
        // When there is no base context and contextInjected is false, for example before attach,
        // this answers null instead of building a wrapper around a null context.
        if (context == null && !contextInjected) {
            return null;
        }
        ensureHiltContext();
        // Once the wrapper is built, every later call returns the same one.
        return hiltContext;
    }

    public final void ensureHiltContext() {
        // Builds the wrapper at most once. Later calls leave hiltContext and contextInjected
        // unchanged.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            boolean z = f6_2.r0(super.getContext());
            contextInjected = z;
        }
    }
}
