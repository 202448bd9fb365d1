/*
 * Holds the views of the full name editing screen: the root, the save button and the toolbar. It
 * also holds the three name edit texts with their input layouts, and the progress block. Unlike
 * the requisite row bindings, it has no inflate or bind, and its constructor is public. Callers
 * pass each view in, so nothing here checks that a view exists or lies under rootView.
 */
package yv;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import rk.ContentBinding;
import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

/** Views of fragment_full_name_editing (the full name editing screen); FullNameEditingViewBinder binds them. */
public final class FullNameEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilledProgressButton btnFullNameEditingSave;
    public final TextInputEditText etFullNameEditingFirstname;
    public final TextInputEditText etFullNameEditingLastname;
    public final TextInputEditText etFullNameEditingMiddlename;
    /**
     * The progress block is held as a nested binding rather than as a view.
     */
    public final ContentBinding layoutFullNameEditingProgress;
    public final MaterialToolbar toolbar;
    public final AppTextInputLayout tilFirstName;
    public final AppTextInputLayout tilLastName;
    public final AppTextInputLayout tilMiddleName;

    public FullNameEditingBinding(ConstraintLayout rootView, FilledProgressButton btnFullNameEditingSave,
            TextInputEditText etFullNameEditingFirstname, TextInputEditText etFullNameEditingLastname,
            TextInputEditText etFullNameEditingMiddlename, ContentBinding layoutFullNameEditingProgress,
            MaterialToolbar toolbar, AppTextInputLayout tilFirstName, AppTextInputLayout tilLastName,
            AppTextInputLayout tilMiddleName) {
        this.rootView = rootView;
        this.btnFullNameEditingSave = btnFullNameEditingSave;
        this.etFullNameEditingFirstname = etFullNameEditingFirstname;
        this.etFullNameEditingLastname = etFullNameEditingLastname;
        this.etFullNameEditingMiddlename = etFullNameEditingMiddlename;
        this.layoutFullNameEditingProgress = layoutFullNameEditingProgress;
        this.toolbar = toolbar;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMiddleName = tilMiddleName;
    }

    /**
     * Returns the root typed as a plain View, while the field keeps its ConstraintLayout type for
     * callers that need it.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
