package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f0_2;

import app.ui.messages.SnackbarHelper;

import c7.f6_2;

import ge.d0_2;

import java.util.Collection;
import java.util.List;

import ru.zalsavel.core.view.error.ProcessInputResult;

import taxi.protaxi.R;

import validation.InputValidator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFragment extends f0_2 {

    public final boolean showBottomNavigation;
    public final int containerId;

    /**
     * Resolves the string resource and routes it through showMessage, so it gets the same
     * full-screen and container settings.
     */
    public static final void showErrorMessage(BaseFragment baseFragment, int i) {
        String string = baseFragment.X().getString(i);
        f6_2.l("getString(...)", string);
        baseFragment.showMessage(string);
    }

    public BaseFragment(int i) {
        super(i);
        this.showBottomNavigation = true;
        // Defaults are bottom navigation shown and container id -1. Subclasses change them by
        // overriding the getters.
        this.containerId = -1;
    }

    public int getContainerId() {
        return this.containerId;
    }

    public l2.f0_2 getNavController() {
        // Prefers the controller of the nav_host_fragment child. When that fragment is absent, it
        // falls back to this fragment.
        f0_2 f0_2VarF = p().F(R.id.nav_host_fragment);
        return f0_2VarF != null ? ae.j_2.h(f0_2VarF) : ae.j_2.h(this);
    }

    public abstract BaseViewModel getViewModel();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isBottomNavShown() {
        return this.showBottomNavigation;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f6_2.n("inflater", inflater);
        boolean zIsBottomNavShown = isBottomNavShown();
        // Bottom navigation visibility is applied each time the view is created. If the activity
        // has no such view, it is left alone.
        View viewFindViewById = V().findViewById(android.R.id.content).findViewById(R.id.fragmentMainBottomNavigation);
        if (viewFindViewById != null) {
            d0_2.X(viewFindViewById, zIsBottomNavShown);
        }
        return super.D(inflater, container, savedInstanceState);
    }

    @Override
    public void F() {
        this.E = true;
        View view = this.G;
        if (view != null) {
            w6.b_2.T(view);
        }
    }

    @Override
    public void Q(View view, Bundle savedInstanceState) {
        f6_2.n("view", view);
        BuildersKt.launch(m6.a_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleCoroutine(this, null));
    }

    public final void showMessage(String message) {
        SnackbarHelper.INSTANCE.showMessage(V(), message, isFullScreen(), getContainerId());
    }

    /**
     * Does nothing when this.G is null. With fields, errors go to matching inputs. With none, all
     * errors in the content view are cleared.
     */
    public void validateFields(ViewGroup viewGroup, String fallbackMessage, List fields) {
        f6_2.n("fields", fields);
        f6_2.n("fallbackMessage", fallbackMessage);
        f6_2.n("viewGroup", viewGroup);
        if (this.G != null) {
            if (!((Collection) fields).isEmpty()) {
                ProcessInputResult processInputResultP0 = InputValidator.processInput(fields, viewGroup);
                // The fallback is shown only when no field error was applied, meaning either no
                // error was found or no field matched.
                if (processInputResultP0 == ProcessInputResult.NO_VALIDATION_ERROR || processInputResultP0 == ProcessInputResult.NOT_FOUND) {
                    if (fallbackMessage.length() > 0) {
                        showMessage(fallbackMessage);
                    }
                }
                return;
            }
            View findViewById = V().findViewById(android.R.id.content);
            f6_2.l("findViewById(...)", findViewById);
            InputValidator.clearErrors((ViewGroup) findViewById);
        }
    }
}
