package inflation;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** The layout inflater of a Hilt fragment: views it inflates get the fragment's context wrapper. */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    public static LayoutInflater wrap(LayoutInflater inflater, Fragment fragment) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
