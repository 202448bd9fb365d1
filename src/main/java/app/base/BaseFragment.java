/*
 * Base screen for the app's fragments. It inflates the layout id given to its constructor and sets
 * the activity's bottom navigation bar visibility each time a view is created. Once the view
 * exists it launches StartedLifecycleCoroutine, and it releases the view through ViewReleaser when
 * the view is destroyed. Messages go to SnackbarHelper with the screen's full-screen flag and
 * container id, and field errors go through InputValidator. ErrorEventCollector calls
 * showErrorMessage, showMessage, validateFields and getNavController for the error events it
 * receives.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.messages.SnackbarHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Collection;
import java.util.List;

import ru.zalsavel.core.view.error.ProcessInputResult;

import taxi.protaxi.R;

import validation.InputValidator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewext.ViewVisibility;

import viewrelease.ViewReleaser;

public abstract class BaseFragment extends Fragment {

    public final boolean showBottomNavigation;
    public final int containerId;

    /**
     * Resolves the string resource through requireContext, so it throws when the fragment is not
     * attached, then shows the text the same way showMessage does.
     */
    public static final void showErrorMessage(BaseFragment baseFragment, int i) {
        String string = baseFragment.requireContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        baseFragment.showMessage(string);
    }

    /**
     * Whether the host's default back handling stays on for this screen; a screen that takes back
     * through its own dispatcher callback returns false.
     */
    public boolean isDefaultBackHandlingEnabled() {
        return true;
    }

    /**
     * The layout id goes to Fragment's constructor, whose default onCreateView inflates it; that
     * inflated view is what this class's final onCreateView returns.
     */
    public BaseFragment(int i) {
        super(i);
        this.showBottomNavigation = true;
        this.containerId = -1;
        this.injectorIndex = -1;
    }

    /**
     * For the Kotlin screens that name their injection branch beside the layout (the same index
     * that HiltFragmentBase and BaseInjectableFragment switch on); -1 when none is given.
     */
    public final int injectorIndex;

    public BaseFragment(int layoutId, int injectorIndex) {
        super(layoutId);
        this.showBottomNavigation = true;
        this.containerId = -1;
        this.injectorIndex = injectorIndex;
    }

    public int getContainerId() {
        return this.containerId;
    }

    /**
     * Looks first for a nav host with id nav_host_fragment among this fragment's children, and
     * otherwise uses the nav host above this fragment. With a nested host, ErrorEventCollector's
     * Back action pops the nested graph's back stack.
     */
    public NavController getNavController() {
        Fragment f0_2VarF = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return f0_2VarF != null ? NavHostFragment.findNavController(f0_2VarF) : NavHostFragment.findNavController(this);
    }

    /** This fragment's own NavController (the nearest nav host above it); throws when there is none. */
    public final NavController requireNavController() {
        return NavHostFragment.findNavController(this);
    }

    public abstract BaseViewModel getViewModel();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isBottomNavShown() {
        return this.showBottomNavigation;
    }

    /**
     * Final, so every screen applies isBottomNavShown. The bar is looked up under the activity's
     * content view and, if present, shown or hidden before the layout is inflated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        boolean zIsBottomNavShown = isBottomNavShown();
        View viewFindViewById = requireActivity().findViewById(android.R.id.content).findViewById(R.id.fragmentMainBottomNavigation);
        if (viewFindViewById != null) {
            ViewVisibility.setVisible(viewFindViewById, zIsBottomNavShown);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Releases the view only after the superclass teardown has run; when getView() returns null,
     * nothing is released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            ViewReleaser.release(view);
        }
    }

    /**
     * Binds nothing itself. It starts StartedLifecycleCoroutine in the fragment's lifecycle scope,
     * which lives until the fragment is destroyed rather than until this view is.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleCoroutine(this, null));
    }

    public final void showMessage(String message) {
        SnackbarHelper.INSTANCE.showMessage(requireActivity(), message, isFullScreen(), getContainerId());
    }

    /**
     * Does nothing when there is no view. With fields, it asks InputValidator to process them
     * against viewGroup. It shows fallbackMessage only when the result is NO_VALIDATION_ERROR or
     * NOT_FOUND and the message is not empty. An empty list instead clears errors across the
     * activity's whole content view, not just viewGroup.
     */
    public void validateFields(ViewGroup viewGroup, String fallbackMessage, List fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        if (getView() != null) {
            if (!((Collection) fields).isEmpty()) {
                ProcessInputResult processInputResultP0 = InputValidator.processInput(fields, viewGroup);
                // Example: a NOT_FOUND result with fallbackMessage "" shows nothing, while the
                // same result with a non-empty message shows that message as a snackbar.
                if (processInputResultP0 == ProcessInputResult.NO_VALIDATION_ERROR || processInputResultP0 == ProcessInputResult.NOT_FOUND) {
                    if (fallbackMessage.length() > 0) {
                        showMessage(fallbackMessage);
                    }
                }
                return;
            }
            View findViewById = requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            InputValidator.clearErrors((ViewGroup) findViewById);
        }
    }
}
