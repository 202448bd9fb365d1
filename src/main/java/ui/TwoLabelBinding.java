/*
 * View binding holding a LinearLayout root with a title TextView and a subtitle TextView. The
 * views are set only through the constructor, and getRoot and b both return the root.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    public TwoLabelBinding(LinearLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public View b() {
        return getRoot();
    }
}
