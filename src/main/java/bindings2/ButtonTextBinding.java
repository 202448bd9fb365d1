/*
 * View binding holding a LinearLayout root, a MaterialButton and a TextView as passed to the
 * constructor.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    public ButtonTextBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
                             @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Returns the same view as getRoot, which returns root directly.
     */
    public View b() {
        return getRoot();
    }

}
