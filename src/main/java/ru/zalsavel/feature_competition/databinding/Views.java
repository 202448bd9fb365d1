package ru.zalsavel.feature_competition.databinding;

import android.view.View;

/** The view lookup of this package's bindings: a missing view fails with the name of its id. */
final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
