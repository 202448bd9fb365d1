package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import i3.a_2;
import ru.zalsavel.core_views.view.AppTextInputLayout;

/**
 * View binding for a frame root holding a text field and its input layout. b() returns the frame
 * root, never the field or the layout.
 */
public final class FrameInputBinding implements a_2 {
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
    public final View b() {
        return root;
    }
}
