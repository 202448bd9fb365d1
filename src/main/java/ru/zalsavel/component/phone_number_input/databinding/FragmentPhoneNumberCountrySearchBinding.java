/*
 * Binds the country search layout's views. bind looks up the toolbar, the query field, the list
 * and the progress bar under the given root, in that order, and passes them to the private
 * constructor. An instance therefore exists only when all four children were found. The root
 * itself is cast to ConstraintLayout and returned by getRoot.
 */
package ru.zalsavel.component.phone_number_input.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.protaxi.R;

/**
 * Views of fragment_phone_number_country_search that CountrySearchFragment binds.
 */
public final class FragmentPhoneNumberCountrySearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final EditText etPhoneNumberCountrySearchQuery;
    public final RecyclerView recycler;
    public final ProgressBar progress;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentPhoneNumberCountrySearchBinding(ConstraintLayout rootView, MaterialToolbar toolbar, EditText query, RecyclerView recycler, ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etPhoneNumberCountrySearchQuery = query;
        this.recycler = recycler;
        this.progress = progress;
    }

    /**
     * id is set to each view's id before that view is looked up. When one is missing, the thrown
     * message names it and the later views are never looked for. For example, a layout without the
     * query field reports et_phone_number_country_search_query and skips the list and the progress
     * bar.
     */
    public static FragmentPhoneNumberCountrySearchBinding bind(View view) {
        int id = R.id.tb_phone_number_country_search;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.et_phone_number_country_search_query;
            EditText query = ViewBindings.findChildViewById(view, id);
            if (query != null) {
                id = R.id.rv_phone_number_country_search;
                RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                if (recycler != null) {
                    id = R.id.pb_phone_number_country_search;
                    ProgressBar progress = ViewBindings.findChildViewById(view, id);
                    if (progress != null) {
                        return new FragmentPhoneNumberCountrySearchBinding((ConstraintLayout) view, toolbar, query, recycler, progress);
                    }
                }
            }
        }
        // This is reached from any failed lookup, with id still holding the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
