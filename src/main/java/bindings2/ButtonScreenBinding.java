/*
 * View binding for a ConstraintLayout root with a MaterialButton and a nested ContentBinding; the
 * constructor only stores the three references.
 */
package bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import widgets.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ButtonScreenBinding implements ViewBinding {
    
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final MaterialButton button;

    @androidx.annotation.NonNull
    public final ContentBinding content;

    public ButtonScreenBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull MaterialButton button,
            @androidx.annotation.NonNull ContentBinding content) {
        this.root = root;
        this.button = button;
        this.content = content;
    }

    /**
     * getRoot delegates here, so both return the same ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final View b() {
        return root;
    }

    @Override
    public View getRoot() {
        return b();
    }

}
