/*
 * Wraps component_badge, whose root TextView is the badge text, as a ViewBinding: inflate builds
 * the view, and bind checks its type and stores it under both fields.
 */
package badgedatabinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/**
 * Views of component_badge that Badge binds: the rounded text view (the root) that shows the
 * badge's text.
 */
public final class ComponentBadgeBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same object as rootView, because bind passes the one TextView twice.
     */
    public final TextView secondView;

    private ComponentBadgeBinding(TextView rootView, TextView secondView) {
        this.rootView = rootView;
        this.secondView = secondView;
    }

    public static ComponentBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBadgeBinding bind(View view) {
        // A root that is not a TextView is reported as a missing tv_badge_text view, by that id's
        // resource name, rather than as a bad cast.
        if (!(view instanceof TextView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_badge_text)));
        }
        TextView textView = (TextView) view;
        return new ComponentBadgeBinding(textView, textView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
