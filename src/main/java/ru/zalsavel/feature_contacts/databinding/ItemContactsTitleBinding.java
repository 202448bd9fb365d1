/*
 * Wraps the contacts title row, whose root TextView doubles as the title field. bind accepts any
 * TextView root and throws otherwise; inflate inflates the view detached, optionally adds it to
 * the parent and binds it.
 */
package ru.zalsavel.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_contacts_title: its one text view, which is also the root. */
public final class ItemContactsTitleBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView title;

    private ItemContactsTitleBinding(TextView rootView) {
        this.rootView = rootView;
        this.title = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemContactsTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_contacts_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemContactsTitleBinding bind(View rootView) {
        // Any root that is not a TextView throws a NullPointerException whose message names
        // R.id.title, the same form a missing view gives in the other bindings.
        if (!(rootView instanceof TextView)) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        return new ItemContactsTitleBinding((TextView) rootView);
    }
}
