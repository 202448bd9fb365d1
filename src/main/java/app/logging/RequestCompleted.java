/*
 * Value object recording that one request finished under a circuit breaker: the breaker's id, the
 * request's id and the response it got. Equality compares all three fields, and the hash is built
 * from the same fields in the same order.
 */
package app.logging;

import c7.f6_2;

import common.CollectionUtils;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$Event$RequestCompleted$Response;

public final class RequestCompleted implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final String requestId;
    public final CircuitBreakerLogger$Event$RequestCompleted$Response response;

    public RequestCompleted(String circuitBreakerId, String requestId, CircuitBreakerLogger$Event$RequestCompleted$Response response) {
        // All three arguments go through f6_2.n before any field is set.
        f6_2.n("circuitBreakerId", circuitBreakerId);
        f6_2.n("requestId", requestId);
        f6_2.n("response", response);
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
        if (!f6_2.c(str, str2)) return false;

        String str3 = this.requestId;
        String str4 = requestCompleted.requestId;
        if (!f6_2.c(str3, str4)) return false;
        // The response is compared by reference rather than with equals.
        if (response != requestCompleted.response) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = circuitBreakerId.hashCode();
        // The breaker id's hash is multiplied by 31 before CollectionUtils.combineHash folds in
        // requestId.
        result = CollectionUtils.combineHash(requestId, result * 31, 31);
        // The response hash is added last, without a further multiply by 31.
        result = response.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "RequestCompleted(circuitBreakerId=" + circuitBreakerId + ", requestId=" + requestId + ", response=" + response + ")";
    }
}
