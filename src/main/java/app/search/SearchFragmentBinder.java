/*
 * Function1 whose job is selected by index. Index 0, exposed as INSTANCE, is an Orbit reduce block
 * that copies the current SearchState with loadingState set to ERROR. Any other index binds a
 * fragment's root view into FragmentSearchBinding, looking up each required child by id and
 * failing on the first one that is absent.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentSearchBinding;
import app.progress.ContentBinding;

import c7.f6_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.zalsavel.core.presentation.model.LoadingState;

import taxi.protaxi.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class SearchFragmentBinder extends Lambda implements Function1 {
    public static final SearchFragmentBinder INSTANCE = new SearchFragmentBinder(0);
    /**
     * 0 selects the reducer; any other value selects the view binder.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ SearchFragmentBinder(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                f6_2.n("$this$reduce", simpleContext);
                // Mask 3 sets bits 1 and 2, so SearchState.a keeps the current items and
                // searchQueryHint and takes only the new loadingState; the two null arguments are
                // ignored.
                return SearchState.a((SearchState) simpleContext.getState(), null, null, LoadingState.ERROR, 3);
            default:
                Fragment fragment = (Fragment) obj;
                f6_2.n("fragment", fragment);
                // requireView throws if the fragment has no view yet, so this branch must run
                // after the view is created.
                View view = fragment.requireView();
                // viewId is moved ahead of each lookup so that a failed lookup is named: if
                // rv_search is absent, the lookups for et_search_query and layout_search_progress
                // succeed, viewId is R.id.rv_search, and the exception message gives that id's
                // resource name.
                int viewId = R.id.et_search_query;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_search_query);
                if (textInputEditText != null) {
                    viewId = R.id.layout_search_progress;
                    View findChildView = ViewBindings.findChildViewById(view, R.id.layout_search_progress);
                    if (findChildView != null) {
                        // The progress layout is bound as its own ContentBinding and nested inside
                        // the fragment binding.
                        ContentBinding bind = ContentBinding.bind(findChildView);
                        viewId = R.id.rv_search;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_search);
                        if (recyclerView != null) {
                            viewId = R.id.tb_search;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_search);
                            if (materialToolbar != null) {
                                viewId = R.id.tv_search_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search_empty);
                                if (textView != null) {
                                    viewId = R.id.tv_search_error;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search_error);
                                    if (textView2 != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // layout's root must be one.
                                        return new FragmentSearchBinding((ConstraintLayout) view, textInputEditText, bind, recyclerView, materialToolbar, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }
}
