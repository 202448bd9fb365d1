/*
 * Builds the ticket details chat binding from a fragment's already inflated view. Each required
 * child is looked up by id in a fixed order, and the id being searched is kept in a variable so
 * the first missing child can be named in the error. When all are found, they are wrapped in a
 * ChatBinding whose root is the fragment view, with the progress layout bound as its own
 * ContentBinding.
 */
package ticketdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.ChatBinding;

import progress.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

public final class TicketDetailsViewBinder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // between the creation and destruction of the fragment's view.
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id is updated before each lookup, and a null result drops out of the nesting to the
        // throw with that id still set. For example, a missing et_ticket_details leaves id at
        // R.id.et_ticket_details.
        int id = R.id.btn_ticket_details_send_message;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_ticket_details_send_message);
        if (imageButton != null) {
            id = R.id.et_ticket_details;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_ticket_details);
            if (editText != null) {
                id = R.id.iv_ticket_details_attach_file;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ticket_details_attach_file);
                if (imageView != null) {
                    id = R.id.layout_ticket_details_progress;
                    View progressView = ViewBindings.findChildViewById(view, R.id.layout_ticket_details_progress);
                    if (progressView != null) {
                        ContentBinding progressBinding = ContentBinding.bind(progressView);
                        id = R.id.rv_ticket_details;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_ticket_details);
                        if (recyclerView != null) {
                            id = R.id.tb_ticket_details;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_ticket_details);
                            if (materialToolbar != null) {
                                id = R.id.v_ticket_details_bottom_bar_background;
                                View bottomBarBackground = ViewBindings.findChildViewById(view, R.id.v_ticket_details_bottom_bar_background);
                                if (bottomBarBackground != null) {
                                    id = R.id.v_ticket_details_divider;
                                    View divider = ViewBindings.findChildViewById(view, R.id.v_ticket_details_divider);
                                    if (divider != null) {
                                        // The root is cast to ConstraintLayout, so the fragment
                                        // layout's top-level view must be one or this cast fails.
                                        return new ChatBinding((ConstraintLayout) view, imageButton, editText, imageView,
                                                progressBinding, recyclerView, materialToolbar, bottomBarBackground, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TicketDetailsViewBinder(int arity) {
        super(arity);
    }
}
