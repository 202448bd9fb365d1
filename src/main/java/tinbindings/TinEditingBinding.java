/*
 * Holds the views of the TIN editing layout, found once by bind under the inflated root, and
 * returns that root as the binding's root. The input field is exposed under two names. The
 * progress overlay is wrapped in its own nested binding.
 */
package tinbindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import commonbindings.ContentBinding;
import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;
import taxi.protaxi.R;

/**
 * Views of fragment_tin_editing (the TIN editing screen). The fragment binds them with {@link #bind},
 * TinEditingReducer from a fragment; the renderers read the input as tinInput and the overlay as
 * progressBinding.
 */
public final class TinEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilledProgressButton btnTinEditingSave;
    public final TextInputEditText etTinEditingInput;
    /**
     * Second name for the input view, set from the same constructor argument.
     */
    public final TextInputEditText tinInput;
    public final ContentBinding progressBinding;
    public final MaterialToolbar toolbar;
    public final AppTextInputLayout tiContainer;

    public TinEditingBinding(ConstraintLayout rootView, FilledProgressButton btnTinEditingSave,
            TextInputEditText etTinEditingInput, ContentBinding progressBinding, MaterialToolbar toolbar,
            AppTextInputLayout tiContainer) {
        this.rootView = rootView;
        this.btnTinEditingSave = btnTinEditingSave;
        this.etTinEditingInput = etTinEditingInput;
        // tinInput and etTinEditingInput always refer to one and the same edit text, so input read
        // through either sees the same text.
        this.tinInput = etTinEditingInput;
        this.progressBinding = progressBinding;
        this.toolbar = toolbar;
        this.tiContainer = tiContainer;
    }

    public static TinEditingBinding bind(View view) {
        FilledProgressButton button = ViewBindings.findChildViewById(view, R.id.btn_tin_editing_save);
        TextInputEditText input = ViewBindings.findChildViewById(view, R.id.et_tin_editing_Input);
        // The overlay is first found as a plain view. It becomes a ContentBinding only after every
        // required view has been found.
        View progress = ViewBindings.findChildViewById(view, R.id.layout_tin_editing_progress);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.tb_tin_editing);
        AppTextInputLayout container = ViewBindings.findChildViewById(view, R.id.til_tin_editing);
        // Any one missing view fails the whole bind instead of leaving a field null. The message
        // names the layout, not which view was absent.
        if (button == null || input == null || progress == null || toolbar == null || container == null) {
            throw new NullPointerException("Missing required view in fragment_tin_editing");
        }
        // The given view must itself be the layout's ConstraintLayout root, or this cast throws
        // ClassCastException.
        return new TinEditingBinding((ConstraintLayout) view, button, input, ContentBinding.bind(progress), toolbar, container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
