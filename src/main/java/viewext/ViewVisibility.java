package viewext;

import android.view.View;

/** Shows or hides a view: VISIBLE when visible, GONE otherwise. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
