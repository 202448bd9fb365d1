package repository;

import app.cache3.Refreshable;

/**
 * A remote source with its API (or context), its two mappers and its cache, as AppComponent builds them
 * (the profile, the companies' Rn API, the terms, the notification repository).
 */
public final class RemoteRepository {
    public final Object source;
    public final Object mapper;
    public final Object secondMapper;
    public final Object cache;

    public RemoteRepository(Object source, Object mapper, Object secondMapper, Object cache) {
        this.source = source;
        this.mapper = mapper;
        this.secondMapper = secondMapper;
        this.cache = cache;
    }

    /**
     * Empties the cache of this repository's answers (CompanyInteractor calls it on a company change, so the
     * companies' Rn answers are fetched again for the new company).
     */
    public final void reset() {
        if (cache instanceof Refreshable) {
            ((Refreshable) cache).reset();
        }
    }
}
