/*
 * View binding whose only view, a TextView, is also its root.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {

    @NonNull
    public final TextView text;

    public TextBinding(@NonNull TextView text) {
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return text;
    }

    public View b() {
        return getRoot();
    }

}
