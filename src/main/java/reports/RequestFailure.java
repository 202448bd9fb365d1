package reports;

import ru.zalsavel.core.data.entity.NetworkConnectionType;

/**
 * One failed request as the network analytics report it ("requests.failed"): where it went, how
 * long it took, what failed and on which connection. Bits 0x80, 0x100 and 0x200 of defaultsMask
 * leave httpStatusCode, errorResponse and failureReason null whatever was passed.
 */
public final class RequestFailure {
    public final String host;
    public final String path;
    public final int executionTime;
    public final String error;
    public final String urlParams;
    public final NetworkConnectionType connectionType;
    public final Boolean connectionThroughVpn;
    public final Integer httpStatusCode;
    public final String errorResponse;
    public final String failureReason;

    public RequestFailure(String host, String path, int executionTime, String error, String urlParams, NetworkConnectionType connectionType, boolean connectionThroughVpn, Integer httpStatusCode, String errorResponse, String failureReason, int defaultsMask) {
        this.host = host;
        this.path = path;
        this.executionTime = executionTime;
        this.error = error;
        this.urlParams = urlParams;
        this.connectionType = connectionType;
        this.connectionThroughVpn = connectionThroughVpn;
        this.httpStatusCode = (defaultsMask & 0x80) != 0 ? null : httpStatusCode;
        this.errorResponse = (defaultsMask & 0x100) != 0 ? null : errorResponse;
        this.failureReason = (defaultsMask & 0x200) != 0 ? null : failureReason;
    }
}
