package repository;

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
}
