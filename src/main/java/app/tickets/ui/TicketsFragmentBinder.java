/*
 * Builds a TicketListBinding from a fragment's root view by looking up each required child view by
 * ID. The lookups run in a fixed order, and the first one that is missing stops the chain. Because
 * the ID being sought is always held in one variable, the final exception can name exactly the
 * view that could not be found. The progress child is not used directly but is wrapped through
 * ContentBinding.bind.
 */
package app.tickets.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.TicketListBinding;

import progress.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

/**
 * The constructor's int goes straight to Lambda as its arity; invoke takes one argument, the
 * Fragment.
 */
public final class TicketsFragmentBinder extends Lambda implements Function1 {
    public TicketsFragmentBinder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this can only run between view
        // creation and destruction.
        View view = fragment.requireView();
        // i is reassigned before each lookup so that, on failure, it still holds the ID of the
        // view that was missing.
        int i = R.id.fab_tickets_creation;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
        if (floatingActionButton != null) {
            i = R.id.layout_tickets_progress;
            View findChildView = ViewBindings.findChildViewById(view, i);
            if (findChildView != null) {
                ContentBinding contentBindingBind = ContentBinding.bind(findChildView);
                i = R.id.rv_tickets;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.sr_tickets;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tb_tickets;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                        if (materialToolbar != null) {
                            i = R.id.tv_tickets_absence;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one, or this throws ClassCastException.
                                return new TicketListBinding((ConstraintLayout) view, floatingActionButton, contentBindingBind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, for example when rv_tickets is missing, in which
        // case the message names the rv_tickets resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
