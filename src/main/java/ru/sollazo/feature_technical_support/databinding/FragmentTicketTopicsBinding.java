/*
 * Binds the topics screen, whose layout root is the list itself, so no child lookup is needed.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_ticket_topics, whose root is the topics list. */
public final class FragmentTicketTopicsBinding implements ViewBinding {
    public final RecyclerView rootView;

    private FragmentTicketTopicsBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentTicketTopicsBinding bind(View view) {
        // A root of any type other than RecyclerView throws ClassCastException here.
        return new FragmentTicketTopicsBinding((RecyclerView) view);
    }
}
