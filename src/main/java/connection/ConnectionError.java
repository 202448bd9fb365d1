/*
 * Immutable description of a failed network call. The host, the error text and the connection type
 * are mandatory, while details, description and the trailing retry and display values may be null.
 */
package connection;

import c7.f6_2;

import ru.zalsavel.core.data.entity.NetworkConnectionType;

public final class ConnectionError {
    public final String host;
    public final String details;
    public final int code;
    public final String error;
    public final String description;
    public final NetworkConnectionType connectionType;
    /**
     * retryable is stored as given; no check ties it to retryAfter, which may be null even when
     * retryable is true.
     */
    public final boolean retryable;
    public final Integer retryAfter;
    public final String title;
    public final String action;

    public ConnectionError(String host, String details, int code, String error, String description, NetworkConnectionType connectionType, boolean retryable, Integer retryAfter, String title, String action, int defaultsMask) {
        f6_2.n("host", host);
        f6_2.n("error", error);
        f6_2.n("connectionType", connectionType);
        // Set bits in defaultsMask make the trailing optional values fall back to null
        Integer retryAfterValue = (defaultsMask & 0x80) != 0 ? null : retryAfter;
        String titleValue = (defaultsMask & 0x100) != 0 ? null : title;
        String actionValue = (defaultsMask & 0x200) != 0 ? null : action;
        this.host = host;
        this.details = details;
        this.code = code;
        this.error = error;
        this.description = description;
        this.connectionType = connectionType;
        this.retryable = retryable;
        this.retryAfter = retryAfterValue;
        this.title = titleValue;
        this.action = actionValue;
    }
}
