/*
 * Turns a RequestFailure into one analytics event named requests.failed and hands it on.
 * reportFailure first maps the network type to the analytics ConnectionType. It then builds the
 * event through the three functions held by the AnalyticsParts given at construction: createEvent
 * makes it, addParameter attaches each field, and eventConsumer receives the finished event.
 */
package network;

import analytics.AnalyticsParts;

import kotlin.NoWhenBranchMatchedException;

import reports.RequestFailure;

import ru.zalsavel.core.data.entity.NetworkConnectionType;
import ru.tinkoff.statist.events.zalsavel.network.requests.ConnectionType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RequestFailureReporter {
    public final AnalyticsParts eventSender;

    public RequestFailureReporter(AnalyticsParts analyticsParts) {
        this.eventSender = analyticsParts;
        return;
    }

    public final void reportFailure(RequestFailure connectionError) {
        ConnectionType type;
        AnalyticsParts parts;
        Object event;
        NetworkConnectionType connectionType = connectionError.connectionType;
        // The mapping is one to one except UNKNOWN, which becomes UNDEFINED. Any other value
        // throws NoWhenBranchMatchedException, and a null connectionType throws
        // NullPointerException from the switch itself.
        switch (connectionType) {
            case WLAN: {
                type = ConnectionType.WLAN;
                break;
            }
            case CELLULAR: {
                type = ConnectionType.CELLULAR;
                break;
            }
            case OTHER: {
                type = ConnectionType.OTHER;
                break;
            }
            case UNKNOWN: {
                type = ConnectionType.UNDEFINED;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        Boolean connectionThroughVpn = connectionError.connectionThroughVpn;
        parts = this.eventSender;
        String host = connectionError.host;
        String path = connectionError.path;
        String error = connectionError.error;
        // The three functions are read from the AnalyticsParts on each call, not stored in this
        // object.
        Function2 createEvent = parts.createEvent;
        Function3 addParameter = parts.addParameter;
        Function1 eventConsumer = parts.eventConsumer;
        // Parameters are added in a fixed order once the event exists. errorCode, userInfo and
        // validConnectionKeys are always sent as null, and the connection type goes in as the
        // enum's toString text.
        event = createEvent.invoke("requests.failed", null);
        addParameter.invoke(event, "__project", "zalsavel.network.requests");
        addParameter.invoke(event, "host", host);
        addParameter.invoke(event, "path", path);
        addParameter.invoke(event, "executionTime", connectionError.executionTime);
        addParameter.invoke(event, "error", error);
        addParameter.invoke(event, "httpStatusCode", connectionError.httpStatusCode);
        addParameter.invoke(event, "errorCode", null);
        addParameter.invoke(event, "errorResponse", connectionError.errorResponse);
        addParameter.invoke(event, "urlParams", connectionError.urlParams);
        addParameter.invoke(event, "failureReason", connectionError.failureReason);
        addParameter.invoke(event, "userInfo", null);
        addParameter.invoke(event, "connectionType", type != null ? type.toString() : null);
        addParameter.invoke(event, "connectionThroughVPN", connectionThroughVpn);
        addParameter.invoke(event, "validConnectionKeys", null);
        // The last parameters are fixed constants for this event's schema, and only after all of
        // them is the event passed to eventConsumer.
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.2");
        eventConsumer.invoke(event);
    }
}
