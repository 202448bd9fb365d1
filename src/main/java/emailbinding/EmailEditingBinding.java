/*
 * Holds the e-mail editing layout's views in final fields that the constructor sets once. getRoot
 * returns the root ConstraintLayout.
 */
package emailbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import corebinding.ContentBinding;
import ru.zalsavel.core.view.FilledProgressButton;
import ru.zalsavel.core_views.view.AppTextInputLayout;

/** Views of fragment_email_editing (the e-mail editing screen); EmailEditingReducer binds them. */
public final class EmailEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilledProgressButton btnEmailEditingSave;
    public final TextInputEditText etEmailEditing;
    /**
     * The included progress layout comes as its own ContentBinding, not as a plain view.
     */
    public final ContentBinding layoutEmailEditingProgress;
    public final MaterialToolbar toolbar;
    public final AppTextInputLayout tilEmailEditing;

    /**
     * Each view is stored exactly as passed in, with no null checks.
     */
    public EmailEditingBinding(ConstraintLayout rootView, FilledProgressButton btnEmailEditingSave,
            TextInputEditText etEmailEditing, ContentBinding layoutEmailEditingProgress, MaterialToolbar toolbar,
            AppTextInputLayout tilEmailEditing) {
        this.rootView = rootView;
        this.btnEmailEditingSave = btnEmailEditingSave;
        this.etEmailEditing = etEmailEditing;
        this.layoutEmailEditingProgress = layoutEmailEditingProgress;
        this.toolbar = toolbar;
        this.tilEmailEditing = tilEmailEditing;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
