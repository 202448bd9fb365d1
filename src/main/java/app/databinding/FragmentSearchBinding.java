/*
 * Holds the views of the search layout, all fixed at construction. getRoot hands the root
 * ConstraintLayout to whatever shows the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ContentBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_search (the city and street search screens), built by
 * app.search.SearchFragmentBinder (indices 1 and up) from the fragment's view.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText etSearchQuery;

    /**
     * The progress layout's own binding, included in this layout, not a single view.
     */
    public final ContentBinding layoutSearchProgress;

    public final RecyclerView rvSearchResults;

    public final MaterialToolbar toolbar;

    /**
     * Shown when a search returns nothing; the error text below is separate.
     */
    public final TextView tvSearchEmpty;

    /**
     * Kept separate from the empty text, so the screen can show a failure apart from an empty
     * result.
     */
    public final TextView tvSearchError;

    public FragmentSearchBinding(ConstraintLayout rootView, TextInputEditText etSearchQuery, ContentBinding layoutSearchProgress,
            RecyclerView rvSearchResults, MaterialToolbar toolbar, TextView tvSearchEmpty, TextView tvSearchError) {
        this.rootView = rootView;
        this.etSearchQuery = etSearchQuery;
        this.layoutSearchProgress = layoutSearchProgress;
        this.rvSearchResults = rvSearchResults;
        this.toolbar = toolbar;
        this.tvSearchEmpty = tvSearchEmpty;
        this.tvSearchError = tvSearchError;
    }

    @Override
    public View getRoot() {
        // The root given to the constructor, so the fragment's view and this binding share the
        // same tree.
        return rootView;
    }
}
