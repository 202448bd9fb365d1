package app.dependencies;

import mappers.TypedMapper;
import requestmapping.RequestStatusMapper;

/**
 * The payout requests' mapper pair that a ServiceHolder wraps (AppComponent.createRequestHolder): the request type
 * mapper (kind 0) and the status mapper with its date mapper.
 */
public final class ServiceClient {
    public final TypedMapper typeMapper;
    public final RequestStatusMapper statusMapper;

    public ServiceClient(TypedMapper typeMapper, RequestStatusMapper statusMapper) {
        this.typeMapper = typeMapper;
        this.statusMapper = statusMapper;
    }
}
