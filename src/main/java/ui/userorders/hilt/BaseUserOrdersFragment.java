/*
 * Hilt-style base for the user orders screen that routes the fragment's context, inflater and
 * ViewModel factory through wrappers. On attach it builds the context wrapper once. On the first
 * attach only, it fetches the lazily created component and casts it and the fragment, but injects
 * nothing itself. generatedComponent creates the FragmentComponentManager with double-checked
 * locking. getContext returns the wrapper, except that it returns null when the base context is
 * null and the get-context fix is not disabled.
 */
package ui.userorders.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.AppContainer;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import components.ComponentProvider;

import java.util.Objects;

import ru.zalsavel.feature_orders_impl.orders.presentation.user.UserOrdersFragment;

import taxi.protaxi.R;
import dagger.hilt.internal.Preconditions;

public abstract class BaseUserOrdersFragment extends Fragment implements ComponentProvider {

    /**
     * Created once by injectIfNeeded and kept across later attaches; onAttach(Activity) rejects a
     * later attach to a different activity.
     */
    public FragmentContextWrapper componentContext;

    public boolean disableGetContext;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Makes the one-time cast and check in both onAttach overloads run only once, so a re-attach
     * skips them.
     */
    public boolean injected = false;

    public BaseUserOrdersFragment() {
        super(R.layout.fragment_user_orders);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();

        if (!injected) {
            injected = true;
            UserOrdersFragmentInjector injector = (UserOrdersFragmentInjector) generatedComponent();
            UserOrdersFragment fragment = (UserOrdersFragment) this;
            // Nothing is injected; only the component and the cast are checked.
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();

        if (!injected) {
            injected = true;
            UserOrdersFragmentInjector injector = (UserOrdersFragmentInjector) generatedComponent();
            UserOrdersFragment fragment = (UserOrdersFragment) this;
            // Nothing is injected; only the component and the cast are checked.
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context, so views inflated for this fragment get
        // the wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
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
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // The flag is read from the same base context at the moment the wrapper is made, and
            // it is not re-read afterwards.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to AppContainer.createFactory, which decides
        // the factory actually used.
        return AppContainer.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
