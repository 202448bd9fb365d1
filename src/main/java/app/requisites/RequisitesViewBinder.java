/*
 * Holds two unrelated one-argument functions, selected by an integer variant. Variant 0 is a
 * reducer that returns a copy of the current RequisitesState with only the loading state set to
 * LOADED. Other variants take a fragment and look up six child views of its root by id. They wrap
 * those views with the root in a FragmentRequisitesBinding and throw if any view is absent.
 */
package app.requisites;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import corebinding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requisitesbinding.FragmentRequisitesBinding;
import taxi.protaxi.R;
import views.ViewLookup;

import ru.zalsavel.core.presentation.model.LoadingState;

// Variant 0 marks the state as loaded; any other variant binds the fragment's views.
public final class RequisitesViewBinder extends Lambda implements Function1 {

    /**
     * One shared reducer instance is enough because variant 0 keeps no per-call state.
     */
    public static final RequisitesViewBinder SET_LOADED = new RequisitesViewBinder(0);

    public final int variant;

    public RequisitesViewBinder(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 13 keeps items and both flags, so the null list and false flags passed here
                // are ignored.
                return RequisitesState.copy$default((RequisitesState) simpleContext.state, null, LoadingState.LOADED, false, false, 13);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException if the fragment has no view yet, so
                // binding must wait until the view exists.
                View requireView = fragment.requireView();
                // missingId is set before each lookup, so when a lookup fails it names the first
                // absent view.
                int missingId = R.id.fab_requisites;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewLookup.findChildViewById(requireView, R.id.fab_requisites);
                if (floatingActionButton != null) {
                    missingId = R.id.layout_progress;
                    View progressView = ViewLookup.findChildViewById(requireView, R.id.layout_progress);
                    if (progressView != null) {
                        // The progress layout is bound separately as its own nested
                        // ContentBinding.
                        ContentBinding progressBinding = ContentBinding.bind(progressView);
                        missingId = R.id.rv_requisites;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(requireView, R.id.rv_requisites);
                        if (recyclerView != null) {
                            missingId = R.id.sr_requisites;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(requireView, R.id.sr_requisites);
                            if (swipeRefreshLayout != null) {
                                missingId = R.id.tb_requisites;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(requireView, R.id.tb_requisites);
                                if (materialToolbar != null) {
                                    missingId = R.id.tv_requisites_empty;
                                    TextView textView = (TextView) ViewLookup.findChildViewById(requireView, R.id.tv_requisites_empty);
                                    if (textView != null) {
                                        // Reached only when all six lookups succeed; the root cast
                                        // throws ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        return new FragmentRequisitesBinding((ConstraintLayout) requireView, floatingActionButton, progressBinding, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the recycler view is absent, missingId is R.id.rv_requisites, and
                // the message carries that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
        }
    }
}
