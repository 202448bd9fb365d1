package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A single TextView that is also the top view.
 */
public final class TextBinding implements i3.a_2 {

    @NonNull
    public final TextView text;

    public TextBinding(@NonNull TextView text) {
        this.text = text;
    }

    @Override
    @NonNull
    public final View b() {
        return text;
    }

}
