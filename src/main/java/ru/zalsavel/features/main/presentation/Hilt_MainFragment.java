/*
 * Hilt base class for the main fragment, which uses the fragment_main layout. On attach it first
 * creates a component context wrapper, then injects fields once. Injection builds an
 * InstallChecker from an agreement repository and an orders controller; the controller's update
 * status source depends on whether Play services are available. It also takes the push token
 * manager and the deep link handler from the app component. getContext and onGetLayoutInflater
 * return wrapped contexts tied to the fragment component, which generatedComponent creates lazily.
 */
package ru.zalsavel.features.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import circuitbreaker.AgreementRepository;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import c7.f6_2;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.deeplink.DeepLinkHandler;

import app.di.AppComponent;

import app.install2.InstallChecker;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.orders.OrdersController;

import playupdate.PlayUpdateStatusSource;

import push.token.PushTokenManager;

import ru.zalsavel.core.fragment.BaseViewModelFragment;

import app.settings.StateMapper;

import startup.OrdersMapEvent;

import app.version.NoneStatus;
import version.UpdateStatusSource;

public abstract class Hilt_MainFragment extends BaseViewModelFragment implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs; onAttach compares its activity with the new one to
     * detect an attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    /**
     * Created lazily under componentLock; volatile so that the unlocked check in
     * generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true once set, so a later attach does not rebuild or reassign the injected
     * dependencies.
     */
    public boolean injected = false;

    public Hilt_MainFragment() {
        super(taxi.protaxi.R.layout.fragment_main);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
                viewComponentManager;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one now being attached.
        f6_2.r(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // The wrapper is created before the fields are injected; after the first attach, both
        // calls do nothing.
        injectIfNeeded();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        injectFields();
    }

    public final void injectIfNeeded() {
        if (viewComponentManager == null) {
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = f6_2.r0(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injected) {
            injected = true;
            MainFragment fragment = ((MainFragment) this);
            // Both casts must match the object that the component manager returns, or injection
            // fails with a ClassCastException.
            OrdersMapEvent ordersMapEvent = (OrdersMapEvent) ((GeneratedComponentManager) this).generatedComponent();
            graph.FragmentComponentImpl appComponentImpl = (graph.FragmentComponentImpl) ordersMapEvent;
            AppComponent appModule = appComponentImpl.appComponent;
            appModule.getClass();
            StateMapper stateMapper = new StateMapper();
            // The agreement repository gets a new StateMapper and a repository from
            // newContextRepository on each injection; neither is shared with other fragments.
            AgreementRepository agreementRepository = new AgreementRepository(stateMapper);
            agreementRepository.contextRepository = appModule.newContextRepository();
            Context context = (Context) appModule.contextProvider.get();
            f6_2.n("context", context);
            // The update component is created once per process and shared afterwards.
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
            f6_2.l("create(...)", appUpdateManager);
            Context context1 = (Context) appModule.contextProvider.get();
            f6_2.n("context", context1);
            UpdateStatusSource now;
            // A result of 0 from isGooglePlayServicesAvailable means success, so the Play-based
            // source is used; any other result falls back to the shared NoneStatus instance.
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context1, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                now = new PlayUpdateStatusSource(appUpdateManager);
            } else {
                now = NoneStatus.instance;
            }
            OrdersController orderController = new OrdersController(now);
            InstallChecker installChecker = new InstallChecker(agreementRepository, orderController);
            fragment.installChecker = installChecker;
            fragment.dialogHelper = (PushTokenManager) appModule.pushTokenManagerProvider.get();
            fragment.deepLinkNavigation = (DeepLinkHandler) appModule.deepLinkNavigatorProvider.get();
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
        // Wraps the default factory so that Hilt view models for this fragment are created through
        // its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
