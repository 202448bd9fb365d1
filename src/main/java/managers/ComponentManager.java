package managers;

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
}
