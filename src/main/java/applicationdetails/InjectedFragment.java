/*
 * Bottom-sheet fragment base that performs Hilt field injection for two subclasses, selected by
 * variant. On attach it wraps the host context in a FragmentContextWrapper, then fills the
 * subclass's viewModelFactory once from the generated component. The component manager is created
 * lazily under a lock. getContext, layout inflation and the default ViewModel factory all go
 * through Hilt's wrappers, so views and view models see the fragment's component.
 */
package applicationdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ApplicationDetailsViewModelFactory;
import app.di.WithdrawalConditionViewModelFactory;
import app.flow.WithdrawalConditionFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import c7.f6_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import ru.zalsavel.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectedFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    // 0 injects ApplicationDetailsDialogFragment, any other value WithdrawalConditionFragment
    public final int variant;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so the unlocked null check in componentManager sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built on first attach or first getContext and reused afterwards. Once set, it is never
     * replaced.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Result of f6_2.r0 on the raw context, stored when the wrapper is built. getContext returns
     * null only when this is false and the raw context is null.
     */
    public boolean contextCheckPassed;
    /**
     * Makes injection run at most once per instance, however many times onAttach is called.
     */
    public boolean injected = false;

    public InjectedFragment(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void onAttach(Activity activity) {
        int variant = this.variant;
        // Assumes the same host unless an existing wrapper is found to belong to a different
        // activity.
        boolean sameContext = true;
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = componentContext;
                // Only a later attach can fail this check, since componentContext is null on the
                // first one. Attaching to another activity passes false to f6_2.r together with
                // the message about retained fragments.
                if ((wrapper != null) && FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameContext = false;
                }
                f6_2.r(sameContext,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                // Builds the wrapper if it is missing, then injects. Both steps do nothing on
                // repeat attaches.
                ensureComponentContextAlt();
                injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(activity);
                FragmentContextWrapper wrapper = componentContext;
                if ((wrapper != null) && FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameContext = false;
                }
                f6_2.r(sameContext,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                ensureComponentContext();
                injectIfNeeded();
                break;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the check for a different host.
        switch (this.variant) {
            case 0: {
                super.onAttach(context);
                ensureComponentContextAlt();
                injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(context);
                ensureComponentContext();
                injectIfNeeded();
                break;
            }
        }
    }

    public final void injectIfNeeded() {
        // Casts this to the concrete subclass for its variant. A variant that does not match the
        // real subclass throws ClassCastException on the first attach.
        int v = this.variant;
        switch (v) {
            case 0: {
                if (!injected) {
                    injected = true;
                    // The component is cast to the injector interface and then to AppComponent, so
                    // the factory provider field can be read directly.
                    ApplicationDetailsDialogFragmentInjector injector = (ApplicationDetailsDialogFragmentInjector) generatedComponent();
                    ((ApplicationDetailsDialogFragment) this).viewModelFactory =
                            (ApplicationDetailsViewModelFactory) ((AppComponent) injector).applicationDetailsViewModelFactoryProvider.get();
                }
                break;
            }
            default: {
                if (!injected) {
                    injected = true;
                    WithdrawalConditionFragmentInjector injector = (WithdrawalConditionFragmentInjector) generatedComponent();
                    ((WithdrawalConditionFragment) this).viewModelFactory =
                            (WithdrawalConditionViewModelFactory) ((AppComponent) injector).withdrawalConditionViewModelFactoryProvider.get();
                }
                break;
            }
        }
    }

    public final void ensureComponentContext() {
        // Built once. Later calls keep the first wrapper even if the raw context has changed
        // since.
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextCheckPassed = f6_2.r0(super.getContext());
        }
    }

    public final void ensureComponentContextAlt() {
        // Identical steps to ensureComponentContext; variant 0 calls this one.
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextCheckPassed = f6_2.r0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0: {
                // Returns null only when the raw context is null and contextCheckPassed is false.
                // Otherwise it returns the Hilt wrapper, building it on demand, instead of the raw
                // context.
                if ((super.getContext() == null) && !contextCheckPassed) {
                    return null;
                }
                ensureComponentContextAlt();
                return componentContext;
            }
            default: {
                if ((super.getContext() == null) && !contextCheckPassed) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
            }
        }
    }

    public final FragmentComponentManager componentManager() {
        switch (variant) {
            case 0: {
                // Double-checked locking: the outer test skips the lock once the manager exists,
                // and the inner test stops two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            FragmentComponentManager manager;
                            // Both branches build the same kind of manager, so variant does not
                            // affect the result.
                            switch (variant) {
                                case 0:
                                    manager = new FragmentComponentManager(this);
                                    break;
                                default:
                                    manager = new FragmentComponentManager(this);
                                    break;
                            }
                            componentManager = manager;
                        }
                    }
                }
                return componentManager;
            }
            default: {
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            FragmentComponentManager manager;
                            switch (variant) {
                                case 0:
                                    manager = new FragmentComponentManager(this);
                                    break;
                                default:
                                    manager = new FragmentComponentManager(this);
                                    break;
                            }
                            componentManager = manager;
                        }
                    }
                }
                return componentManager;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created on first use, possibly before
        // attach.
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int type = this.variant;
        switch (type) {
            case 0: {
                // Clones the inflater with a Hilt wrapper around it, so views inflated for this
                // fragment get a context tied to its component.
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int type = this.variant;
        switch (type) {
            case 0: {
                // Passes the superclass factory to Hilt's DefaultViewModelFactories, which returns
                // the factory this fragment's ViewModels are created with. Both variants do the
                // same.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }
}
