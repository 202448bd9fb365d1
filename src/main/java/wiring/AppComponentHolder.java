package wiring;

import repository.RemoteRepository;

import injection.DependencyHolder;

/**
 * Exposes the given notification repository as this DependencyHolder's dependencies; set once.
 */
public final class AppComponentHolder implements DependencyHolder {

    public final RemoteRepository dependencies;

    public AppComponentHolder(RemoteRepository repository) {
        this.dependencies = repository;
    }
}
