package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment's component manager under the name the Hilt fragment bases use (new ComponentManager(fragment)):
 * Hilt's FragmentComponentManager, whose generatedComponent() builds the fragment component from the
 * host activity's component.
 */
public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity under a chain of context wrappers (the context itself when none wraps it). */
    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
