/*
 * Holds a title and a subtitle TextView with the title view serving as root, so getRoot and b
 * return titleText and never subtitleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public TwoTextBinding(TextView titleText, TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return titleText;
    }

    public View b() {
        return getRoot();
    }

}
