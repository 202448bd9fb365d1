/*
 * Typed view holder for one constraint-layout screen with two buttons, an image, a toolbar and
 * four text views. bind finds each child by resource id through require, fails at once when any
 * child is absent, and passes the views to the constructor. getRoot then returns the layout itself
 * to ViewBinding callers.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ImageActionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ImageView icon;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView footer;

    public ImageActionsBinding(ConstraintLayout root, MaterialButton firstButton, MaterialButton secondButton, ImageView icon, MaterialToolbar toolbar, TextView title, TextView subtitle, TextView description, TextView footer) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.icon = icon;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds layout fragment_competition_finished (the finished competition's screen): OK and watch-tickets
     * buttons, image, toolbar, message text and title, the user's and all winning tickets.
     */
    public static ImageActionsBinding bind(View view) {
        // The root view is cast to ConstraintLayout, so binding a view of another type throws
        // ClassCastException. The ids are matched to constructor parameters purely by position, so
        // reordering either list quietly moves views into different fields.
        return new ImageActionsBinding((ConstraintLayout) view,
                require(view, taxi.protaxi.R.id.btn_competition_finished_ok),
                require(view, taxi.protaxi.R.id.btn_competition_finished_watch_tickets),
                require(view, taxi.protaxi.R.id.iv_competition_finished_image),
                require(view, taxi.protaxi.R.id.tb_competition_finished),
                require(view, taxi.protaxi.R.id.tv_competition_finished_message_text),
                require(view, taxi.protaxi.R.id.tv_competition_finished_message_title),
                require(view, taxi.protaxi.R.id.tv_competition_finished_user_winning_tickets),
                require(view, taxi.protaxi.R.id.tv_competition_finished_winning_tickets));
    }

    /**
     * The cast to T is unchecked because T is erased, so a view of the wrong class is not caught
     * here. It surfaces in bind as a ClassCastException when the result is passed to a typed
     * constructor parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // findViewById returns null when no descendant has the id. The resource name is looked
            // up only on this failure path, to make the message readable.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
