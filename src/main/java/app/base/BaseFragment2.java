/*
 * Base for screens shown as a bottom sheet. The sheet's content is inflated from one layout
 * resource, a coroutine is started on the fragment's lifecycle once the view exists, and the view
 * is passed to ViewReleaser when it is torn down. Subclasses supply the view model. navController
 * resolves navigation through a child navigation host if there is one, otherwise through the sheet
 * itself.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewrelease.ViewReleaser;

public abstract class BaseFragment2 extends BottomSheetDialogFragment {
    public final int layoutId;

    public BaseFragment2(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract BaseViewModel viewModel();

    /** The fragment's arguments (requireArguments, under its compiled name): they must be set. */
    public final Bundle W() {
        return requireArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            // super runs first, and the null check skips release when no view was created.
            ViewReleaser.release(view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This uses the fragment's own lifecycle scope, so the collector is cancelled when the
        // fragment is destroyed, not with each view. A subclass overriding this must call super,
        // or the collector never starts.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartedLifecycleCollector(this, null));
    }

    public final NavController navController() {
        Fragment fragment = getChildFragmentManager().findFragmentById(taxi.protaxi.R.id.nav_host_fragment);
        return fragment != null ? NavHostFragment.findNavController(fragment) : NavHostFragment.findNavController(this);
    }
}
