/*
 * Binds a support screen rooted at a ConstraintLayout: negative and positive buttons, a nested
 * progress content binding, a RecyclerView and a toolbar. bind locates each child by ID, wraps the
 * progress view through ContentBinding.bind, and returns the finished binding only when all five
 * lookups succeed; otherwise it throws, naming the first ID not found. getRoot and b both return
 * the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import progress.ContentBinding;

import taxi.protaxi.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TechnicalSupportBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnTechnicalSupportNegative;

    public final MaterialButton btnTechnicalSupportPositive;

    public final ContentBinding layoutTechnicalSupportProgress;

    public final RecyclerView rvTechnicalSupport;

    public final MaterialToolbar tbTechnicalSupport;

    public TechnicalSupportBinding(ConstraintLayout rootView, MaterialButton btnTechnicalSupportNegative,
            MaterialButton btnTechnicalSupportPositive, ContentBinding layoutTechnicalSupportProgress,
            RecyclerView rvTechnicalSupport, MaterialToolbar tbTechnicalSupport) {
        this.rootView = rootView;
        this.btnTechnicalSupportNegative = btnTechnicalSupportNegative;
        this.btnTechnicalSupportPositive = btnTechnicalSupportPositive;
        this.layoutTechnicalSupportProgress = layoutTechnicalSupportProgress;
        this.rvTechnicalSupport = rvTechnicalSupport;
        this.tbTechnicalSupport = tbTechnicalSupport;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public View b() {
        return getRoot();
    }

    /**
     * Lookups run in a fixed order: negative button, positive button, progress layout, list,
     * toolbar. id is reassigned before each one, so a break leaves it holding the ID that failed.
     */
    public static TechnicalSupportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_technical_support_negative;
            MaterialButton btnTechnicalSupportNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTechnicalSupportNegative == null) {
                break missingId;
            }

            id = R.id.btn_technical_support_positive;
            MaterialButton btnTechnicalSupportPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTechnicalSupportPositive == null) {
                break missingId;
            }

            id = R.id.layout_technical_support_progress;
            // Fetched as a plain View because it is only needed to build the nested binding, not
            // kept itself.
            View layoutTechnicalSupportProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutTechnicalSupportProgress == null) {
                break missingId;
            }

            // The nested binding is built as soon as its view is found, ahead of the remaining
            // list and toolbar lookups.
            ContentBinding binding_layoutTechnicalSupportProgress = ContentBinding.bind(layoutTechnicalSupportProgress);
            id = R.id.rv_technical_support;
            RecyclerView rvTechnicalSupport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTechnicalSupport == null) {
                break missingId;
            }

            id = R.id.tb_technical_support;
            MaterialToolbar tbTechnicalSupport = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (tbTechnicalSupport == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a root of
            // another type passes every lookup and then throws ClassCastException.
            return new TechnicalSupportBinding((ConstraintLayout) rootView, btnTechnicalSupportNegative,
                    btnTechnicalSupportPositive, binding_layoutTechnicalSupportProgress, rvTechnicalSupport,
                    tbTechnicalSupport);
        }
        // Reached only by a break; the NullPointerException message carries the resource name of
        // the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
