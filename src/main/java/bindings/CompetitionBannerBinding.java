/*
 * Binds the home screen's competition banner card: inflate builds item_competition_banner, and
 * bind finds the action button, the shaped icon and the title beneath the CardView root and wraps
 * them in one object. All three are required, and the first missing one stops bind with a
 * NullPointerException naming its resource id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import taxi.protaxi.R;

/** Binding of item_competition_banner: the competition banner of the home screen (icon, title, action button). */
public final class CompetitionBannerBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * Holds the action MaterialButton found by id btn_competition_banner_action.
     */
    public final MaterialButton buttonText;
    public final ShapeableImageView ivCompetitionBannerIcon;
    public final TextView title;

    public CompetitionBannerBinding(CardView rootView, MaterialButton buttonText, ShapeableImageView ivCompetitionBannerIcon, TextView title) {
        this.rootView = rootView;
        this.buttonText = buttonText;
        this.ivCompetitionBannerIcon = ivCompetitionBannerIcon;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CompetitionBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the card root, which bind needs; attaching
        // happens by hand next and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_competition_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompetitionBannerBinding bind(View rootView) {
        // Lookup order is button, icon, title; a root that is not a CardView passes all three but
        // throws ClassCastException at the constructor call.
        MaterialButton buttonText = ViewBindings.findChildViewById(rootView, R.id.btn_competition_banner_action);
        if (buttonText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_competition_banner_action));
        }
        ShapeableImageView ivCompetitionBannerIcon = ViewBindings.findChildViewById(rootView, R.id.iv_competition_banner_icon);
        if (ivCompetitionBannerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_competition_banner_icon));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_competition_banner_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_competition_banner_title));
        }
        return new CompetitionBannerBinding((CardView) rootView, buttonText, ivCompetitionBannerIcon, title);
    }
}
