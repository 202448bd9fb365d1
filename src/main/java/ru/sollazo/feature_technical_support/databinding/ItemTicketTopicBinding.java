/*
 * Inflates one topic row and finds its title by id as the binding is built.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.protaxi.R;

/** Binding of layout item_ticket_topic: one topic row, its title. */
public final class ItemTicketTopicBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView title;

    private ItemTicketTopicBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // This lookup does not go through Views.require, so a layout without tv_ticket_topic_title
        // leaves title null rather than throwing here.
        this.title = rootView.findViewById(R.id.tv_ticket_topic_title);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTicketTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row the parent's layout params; attachToParent then
        // decides whether it is added.
        View root = inflater.inflate(R.layout.item_ticket_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemTicketTopicBinding((FrameLayout) root);
    }
}
