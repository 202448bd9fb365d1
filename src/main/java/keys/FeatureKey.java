package keys;

/** Key of one feature's cache in app.ticket.cache.CacheRegistry; each key object names one cache. */
public interface FeatureKey {
}
