/*
 * Holds a FrameLayout root with a TextInputEditText and an AppTextInputLayout. The constructor
 * only stores these references, getRoot hands back the root, and b forwards to getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import ru.zalsavel.core_views.view.AppTextInputLayout;

public final class FrameInputBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextInputEditText inputField;

    public final AppTextInputLayout inputLayout;

    public FrameInputBinding(
            FrameLayout frameLayout,
            TextInputEditText textInputEditText,
            AppTextInputLayout appTextInputLayout
    ) {
        this.root = frameLayout;
        this.inputField = textInputEditText;
        this.inputLayout = appTextInputLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Returns the same FrameLayout as getRoot.
     */
    public View b() {
        return getRoot();
    }
}
