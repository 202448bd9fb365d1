package wiring;

import app.holder.MultiRoleHolder;

import injection.DependencyHolder;

/**
 * Exposes the given MultiRoleHolder as this DependencyHolder's dependencies; set once.
 */
public final class AppComponentHolder implements DependencyHolder {

    public final MultiRoleHolder dependencies;

    public AppComponentHolder(MultiRoleHolder multiRoleHolder) {
        this.dependencies = multiRoleHolder;
    }
}
