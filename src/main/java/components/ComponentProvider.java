package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt fragment base that hands out its fragment component (generatedComponent()); Hilt's entry
 * points and default view model factories find the component through it.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
