package app.dependencies;

/**
 * Wraps one ServiceClient in a final field.
 */
public final class ServiceHolder {
    public final ServiceClient service;

    public ServiceHolder(ServiceClient service) {
        this.service = service;
    }
}
