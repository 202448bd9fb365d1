package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment answers from getContext(): the host context wrapped by Hilt for this
 * fragment (FragmentComponentManager.createContextWrapper), so views and inflaters built from it find
 * the fragment, and ComponentManager.unwrapActivity reaches the host activity through it.
 */
public final class FragmentContextWrapper extends ContextWrapper {
    private final Fragment fragment;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
        this.fragment = fragment;
    }

    /** The wrapper for views that inflater builds for the fragment (its context wrapped the same way). */
    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
