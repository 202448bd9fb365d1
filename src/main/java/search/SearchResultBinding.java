/*
 * Inflates or wraps one row of a search result list and looks up its title and subtitle views.
 * bind checks both children before making the binding, and throws naming the first one it could
 * not find, so a broken layout fails at binding time rather than later on use.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.protaxi.R;

/**
 * Binding of item_search_result, one row of the search screens' result list (title and subtitle);
 * app.adapters3.BindingLambda fills it from the row's SearchResultItem.
 */
public final class SearchResultBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public SearchResultBinding(LinearLayout rootView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultBinding bind(View view) {
        // id always holds the id last searched for, which lets the one throw below name the
        // missing view: a layout without tv_search_title reports that id even if the subtitle is
        // also absent.
        int id = R.id.tv_search_title;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.tv_search_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView != null) {
                return new SearchResultBinding((LinearLayout) view, titleView, subtitleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
