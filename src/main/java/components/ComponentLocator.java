package components;

import android.view.View;

import ru.zalsavel.core.databinding.FragmentRecyclerviewActionBinding;

/**
 * The views of a list screen with an action button, laid out by fragment_recyclerview_action (the company terms
 * screen binds them through this: agreement2.CompanyTermsReducer's binding kind).
 */
public final class ComponentLocator {
    private ComponentLocator() {
    }

    public static FragmentRecyclerviewActionBinding of(View view) {
        return FragmentRecyclerviewActionBinding.bind(view);
    }
}
