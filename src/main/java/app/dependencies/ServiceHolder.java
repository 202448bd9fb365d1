package app.dependencies;

/**
 * Wraps one ServiceClient in a final field.
 */
public final class ServiceHolder {
    public final ServiceClient service;

    public ServiceHolder(ServiceClient service) {
        this.service = service;
    }

    /** As AppComponent.createRequestHolder builds it, from the two mappers of its client. */
    public ServiceHolder(mappers.TypedMapper typeMapper, requestmapping.RequestStatusMapper statusMapper) {
        this(new ServiceClient(typeMapper, statusMapper));
    }
}
