/*
 * View binding whose root is itself a TextView, with a second TextView held as subtitle. getRoot
 * returns the root text view.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView subtitle;

    public TitleSubtitleBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
