/*
 * Common view of a menu module: its title, its ModuleType and whether it is active.
 */
package modules;

import app.profile.menu.ModuleType;

public interface ModuleModel {
    String getTitle();

    ModuleType getType();

    boolean isActive();
}
