package competitionviews;

import android.view.View;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a switch row whose root is the switch itself; StateReducer kind 18 sets its checked
 * state from the screen's flag.
 */
public final class ToggleBinding implements ViewBinding {
    public final CompoundButton rootView;

    public final CompoundButton switchView;

    private ToggleBinding(CompoundButton rootView) {
        this.rootView = rootView;
        this.switchView = rootView;
    }

    public static ToggleBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToggleBinding((CompoundButton) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
