/*
 * OkHttp interceptor that runs each request through a per-host circuit breaker kept in the breaker
 * object's hostInfo map. The config is read on every call. When it is disabled, the map is emptied
 * and the request goes through unchecked. When it is enabled, the host's breaker is created on
 * first use. An open breaker blocks the request until its wait, counted in whole seconds, has
 * passed, and then moves to half open. The outcome of the call is then reported as success or
 * failure before the response or exception is passed on.
 */
package app.circuitbreaker;

import android.os.SystemClock;

import okhttp3.Interceptor;

import kotlin.jvm.internal.Intrinsics;

import circuitbreaker.BreakerCallback;
import circuitbreaker.BreakerConfig;
import circuitbreaker.BreakerFactory;
import circuitbreaker.CircuitBreaker;
import circuitbreaker.CircuitBreakerState2;
import circuitbreaker.OpenState;

import circuitrequest.CircuitBreakerRequest;


import errors.CircuitOpenException;

import okhttp3.Response;
import okhttp3.Request;

import app.core.prefs.SwitchingFunction;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

import app.lambdas.ReferralActionLambda;

import app.logging.RequestCompleted;

import retrofit2.HttpException;

import push.tokens.PushTokenApi;

import ranges.StatusRange;


import ru.zalsavel.core_circuit_breaker_impl.domain.CircuitBreakerState$Id;
import ru.zalsavel.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger$Event$RequestCompleted$Response;


public final class CircuitBreakerInterceptor implements Interceptor {
    public final PushTokenApi breaker;

    public CircuitBreakerInterceptor(PushTokenApi pushTokenApi) {
        this.breaker = pushTokenApi;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request;
            String path;
            SwitchingFunction switchingFunction;
            // The encoded path is recorded with the request. switchingFunction.invoke() is the
            // call below that actually sends the request through the chain.
            CircuitBreakerRequest circuitBreakerRequest = new CircuitBreakerRequest(
                    path = (request = chain.request()).url().encodedPath(),
                    switchingFunction = new SwitchingFunction(chain, 24, request));
            // The host is used as the breaker id, so all paths on one host share a single breaker.
            String str = request.url().host();
            PushTokenApi pushTokenApi = this.breaker;
            pushTokenApi.getClass();
            Intrinsics.checkNotNullParameter(str, "circuitBreakerId");
            // The config is rebuilt from credentials on every request, so a change takes effect on
            // the next call.
            BreakerConfig value = BreakerConfig.from(pushTokenApi.credentials);
            Response httpResponse;
            if (!value.enabled) {
                // Disabling discards every breaker, so turning the breaker back on starts each
                // host with a fresh one.
                if (!((ConcurrentHashMap) pushTokenApi.hostInfo).isEmpty()) {
                    ((ConcurrentHashMap) pushTokenApi.hostInfo).clear();
                }
                httpResponse = (Response) switchingFunction.invoke();
            } else {
                ConcurrentHashMap hostInfo = (ConcurrentHashMap) pushTokenApi.hostInfo;
                ReferralActionLambda referralActionLambda = new ReferralActionLambda(pushTokenApi, str, value, 7);
                // ConcurrentHashMap.computeIfAbsent is atomic, so concurrent requests to a new
                // host end up sharing one breaker.
                CircuitBreaker circuitBreaker = (CircuitBreaker) hostInfo.computeIfAbsent(str, new BreakerFactory(referralActionLambda));
                circuitBreaker.getClass();
                CircuitBreakerState2 circuitBreakerState2 = circuitBreaker.state;
                if (circuitBreakerState2 instanceof OpenState) {
                    OpenState openState = (OpenState) circuitBreakerState2;
                    circuitBreaker.clock.getClass();
                    // Elapsed time is truncated to whole seconds. A breaker opened 2500 ms ago
                    // gives 2, so a waitDuration of 3 still blocks the request.
                    int elapsedRealtime = (int) ((SystemClock.elapsedRealtime() - openState.lastTime) / 1000);
                    int i = openState.waitDuration;
                    boolean z = elapsedRealtime >= i;
                    circuitBreaker.recordElapsed(elapsedRealtime, i);
                    // Still open: the request is blocked without being sent.
                    if (!z) {
                        circuitBreaker.logger.log(new RequestCompleted(circuitBreaker.id, path, CircuitBreakerLogger$Event$RequestCompleted$Response.BLOCKED));
                        throw new CircuitOpenException();
                    }
                    // The wait has passed, so the breaker moves to half open and this request goes
                    // through.
                    circuitBreaker.transitionTo(CircuitBreakerState$Id.HALF_OPEN);
                }
                // As used below, the index-0 callback reports a success and the index-1 callback
                // reports a failure.
                BreakerCallback breakerCallback = new BreakerCallback(circuitBreaker, circuitBreakerRequest, 0);
                BreakerCallback breakerCallback2 = new BreakerCallback(circuitBreaker, circuitBreakerRequest, 1);
                try {
                    httpResponse = (Response) switchingFunction.invoke();
                    if (httpResponse.isSuccessful()) {
                        breakerCallback.invoke();
                    } else {
                        // An unsuccessful response counts as a failure only if its code falls
                        // inside the inclusive failureCodes range. Codes outside it are not
                        // reported either way.
                        int i2 = httpResponse.code();
                        StatusRange failureCodes = CircuitBreakerRequest.failureCodes;
                        if (i2 <= failureCodes.end && failureCodes.start <= i2) {
                            breakerCallback2.invoke();
                        }
                    }
                } catch (Exception e) {
                    // Socket errors and timeouts always count as failures. An HttpException counts
                    // only if its code is in the same range. Other exceptions are not reported.
                    // Every exception is rethrown after this check.
                    if (!(e instanceof SocketException) && !(e instanceof SocketTimeoutException)) {
                        if (e instanceof HttpException) {
                            HttpException httpErrorException = (HttpException) e;
                            StatusRange failureCodes = CircuitBreakerRequest.failureCodes;
                            int statusCode = httpErrorException.code();
                            if (statusCode <= failureCodes.end && failureCodes.start <= statusCode) {
                                breakerCallback2.invoke();
                            }
                        }
                    } else {
                        breakerCallback2.invoke();
                    }
                    throw e;
                }
            }
            return httpResponse;
        } catch (Throwable th) {
            // Any throwable, including CircuitOpenException, leaves intercept unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it compiles to a plain throw of the original object
        // whatever its type.
        throw (T) thrown;
    }
}
