/*
 * Translates between three circuit-breaker state models and maps push-service kinds to the
 * analytics enum. Each method maps case by case and throws NoWhenBranchMatchedException for
 * anything unmatched.
 */
package app.settings;

import kotlin.NoWhenBranchMatchedException;

import c7.f6_2;

import circuitbreaker.CircuitBreakerState2;
import circuitbreaker.ClosedState;
import circuitbreaker.HalfOpenState;
import circuitbreaker.OpenState;

import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$State;
import ru.zalsavel.core_push_impl.analytics.WelviNia;
import ru.tinkoff.statist.events.jumpcommon.reliability.circuitbreaker.CircuitBreakerState;
import ru.tinkoff.statist.events.zalsavel.application.push.PushService;

public final class StateMapper {
    /**
     * Checks run in the order closed, half-open, open; any other CircuitBreakerState2 subtype
     * reaches the throw, so a new state class needs its own branch here.
     */
    public static CircuitBreakerLogger$State toLoggerState(CircuitBreakerState2 from) {
        f6_2.n("from", from);
        if (from instanceof ClosedState) {
            return CircuitBreakerLogger$State.CLOSED;
        }
        if (from instanceof HalfOpenState) {
            return CircuitBreakerLogger$State.HALF_OPEN;
        }
        if (from instanceof OpenState) {
            return CircuitBreakerLogger$State.OPEN;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps by matching constant name, e.g. HALF_OPEN to HALF_OPEN; a constant added to the logger
     * enum falls to the default and throws.
     */
    public static CircuitBreakerState toCircuitBreakerState(CircuitBreakerLogger$State from) {
        f6_2.n("from", from);
        switch (from) {
            case OPEN: {
                return CircuitBreakerState.OPEN;
            }
            case CLOSED: {
                return CircuitBreakerState.CLOSED;
            }
            case HALF_OPEN: {
                return CircuitBreakerState.HALF_OPEN;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * FIREBASE, HUAWEI and RU_STORE each map to the analytics constant of the same name; any other
     * value throws.
     */
    public static PushService toPushService(WelviNia.PushService from) {
        f6_2.n("from", from);
        switch (from) {
            case FIREBASE:
                return PushService.FIREBASE;
            case HUAWEI:
                return PushService.HUAWEI;
            case RU_STORE:
                return PushService.RU_STORE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
