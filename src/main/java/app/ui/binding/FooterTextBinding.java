package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * A single TextView that is also the root returned by b.
 */
public final class FooterTextBinding implements i3.a_2 {
    public final TextView text;

    public FooterTextBinding(TextView text) {
        this.text = text;
    }

    @Override
    public View b() {
        return text;
    }

}
