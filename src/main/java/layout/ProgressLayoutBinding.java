/*
 * Holds the views of a constraint layout: a plain button, a filled progress button, a second
 * button, a list container, a swipe-to-refresh layout, a toolbar and three text views.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.zalsavel.core.view.FilledProgressButton;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final FilledProgressButton progressButton;
    public final MaterialButton secondButton;
    public final LinearLayout listContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;

    /**
     * Every view is stored exactly as passed, with no lookup and no null check, so the caller must
     * find the views first.
     */
    public ProgressLayoutBinding(ConstraintLayout root, MaterialButton button, FilledProgressButton progressButton, MaterialButton secondButton, LinearLayout listContainer, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, TextView titleView, TextView subtitleView, TextView statusView) {
        this.root = root;
        this.button = button;
        this.progressButton = progressButton;
        this.secondButton = secondButton;
        this.listContainer = listContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    @Override
    public final View getRoot() {
        // The ConstraintLayout is returned typed as View, which is the form ViewBinding callers
        // attach or display.
        return this.root;
    }
}
