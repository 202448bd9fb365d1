package app.auth3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1_2;

import app.confirmation.OtpConfirmationFragment;

import app.di.AppComponentImpl;
import app.di.AuthOtpPresenter;

import b0.f_2;

import c7.f6_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.zalsavel.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment;

/**
 * Fragment base that builds its component lazily and injects otpPresenter. Every instance must be
 * an AuthOtpConfirmationFragment, or the casts below throw ClassCastException.
 */
public abstract class HiltFragmentBase extends OtpConfirmationFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper hiltContext;
    public boolean injected = false;
    public boolean contextInjected;

    @Override
    public final void A(Activity activity) {
        E = true;
        FragmentContextWrapper hiltContext = this.hiltContext;
        // Fails when a wrapped context already exists but came from a different activity than the
        // one now attaching.
        f6_2.r(
                hiltContext == null || FragmentComponentManager.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureHiltContext();
        // Both attach paths inject. The injected flag makes sure the presenter is fetched from
        // providerSlot7 only once.
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent = ((ApplicationComponent) c());
            AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
            ((AuthOtpConfirmationFragment) this).otpPresenter = (AuthOtpPresenter) appComponentImpl.providerSlot7.get();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent = ((ApplicationComponent) c());
            AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
            ((AuthOtpConfirmationFragment) this).otpPresenter = (AuthOtpPresenter) appComponentImpl.providerSlot7.get();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(inflater, this);
        // Views inflated here get a context built from this fragment rather than the plain
        // inflater's context.
        LayoutInflater partialCloneInContext = inflater.cloneInContext(fragmentContextWrapper);
        return partialCloneInContext;
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile componentManager lets other threads see a fully
        // built instance without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                  componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final r1_2 f() {
      r1_2 factory = super.f();
        return f_2.C(this, factory);
    }

    @Override
    public final Context n() {
      Context context = super.n();
        // With no base context and contextInjected false, returns null instead of building a
        // wrapper.
        if (context == null && !contextInjected) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    public final void ensureHiltContext() {
        // The wrapper is built only once. Later calls keep the first one, even if the base context
        // changes.
        if (hiltContext == null) {
            Context context = super.n();
            FragmentContextWrapper fragmentContextWrapper = new FragmentContextWrapper(context, this);
            hiltContext = fragmentContextWrapper;
            // contextInjected is taken from the same base context at the moment the wrapper is
            // first built.
            boolean z = f6_2.r0(super.n());
            contextInjected = z;
        }
    }
}
