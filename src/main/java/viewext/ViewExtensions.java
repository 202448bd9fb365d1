package viewext;

import android.view.View;

/** The view helpers under the name the e-mail screen's renderer calls (see ViewVisibility). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
