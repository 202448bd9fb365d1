/*
 * Holds the views of a layout made of a LinearLayout root with a title TextView and a subtitle
 * TextView; getRoot returns that root.
 */
package textbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTwoTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The arguments come title first, then subtitle, and since both are TextViews a swap would
     * still compile.
     */
    public LinearTwoTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
