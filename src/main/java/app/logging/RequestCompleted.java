package app.logging;

import kotlin.jvm.internal.Intrinsics;

import h.e_2;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$Event$RequestCompleted$Response;

/**
 * Log event for one completed request on a breaker. It is equal to another only when the breaker
 * id, the request id and the response all match.
 */
public final class RequestCompleted implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final String requestId;
    public final CircuitBreakerLogger$Event$RequestCompleted$Response response;

    public RequestCompleted(String circuitBreakerId, String requestId, CircuitBreakerLogger$Event$RequestCompleted$Response response) {
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(response, "response");
        this.circuitBreakerId = circuitBreakerId;
        this.requestId = requestId;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof RequestCompleted)) return false;

        RequestCompleted requestCompleted = (RequestCompleted) obj;
        String str = this.circuitBreakerId;
        String str2 = requestCompleted.circuitBreakerId;
        if (!Intrinsics.areEqual(str, str2)) return false;

        String str3 = this.requestId;
        String str4 = requestCompleted.requestId;
        if (!Intrinsics.areEqual(str3, str4)) return false;
        // response is compared by reference, so two distinct but equivalent response objects make
        // the events unequal.
        if (response != requestCompleted.response) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from circuitBreakerId, then folds in requestId and response in that
        // order.
        int result = circuitBreakerId.hashCode();
        result = e_2.d(requestId, result * 31, 31);
        result = response.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "RequestCompleted(circuitBreakerId=" + circuitBreakerId + ", requestId=" + requestId + ", response=" + response + ")";
    }
}
