/*
 * An OkHttp interceptor that reports each request's lifecycle to analytics without changing the
 * request or response. Before proceeding it sends a "requests.started" event. A 2xx response then
 * yields a "requests.succeeded" event with the elapsed milliseconds. An HTTP error or an
 * IOException instead yields a RequestFailure built from the mapped error, the request's name, the
 * network type and a VPN flag. Timing comes from SystemClock.elapsedRealtime, which counts from
 * boot and does not jump when the wall clock is changed. IOExceptions are rethrown after
 * reporting.
 */
package app.network.analytics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;

import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.lifecycle.l0_2;

import c7.f6_2;

import connectivity.ConnectivityInfo;

import domain.error.ApiError;
import domain.error.NetworkConnectionError;

import domain.result.RequestError;

import okhttp3.Interceptor.Chain;

import java.io.EOFException;
import java.io.IOException;

import app.model.ApiErrorModel;

import network.RequestFailureReporter;

import okio.Buffer;
import okio.BufferedSource;

import push.tokens.PushTokenApi;

import reports.RequestFailure;

import ru.zalsavel.core.data.entity.NetworkConnectionType;

import app.settings.StateMapper;

import okhttp3.Request;

import analytics.AnalyticsParts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NetworkRequestInterceptor implements Interceptor {
    public final ConnectivityInfo connectivity;
    public final RequestFailureReporter networkAnalytics;
    public final l0_2 requestNamer;
    public final StateMapper clock;
    public final PushTokenApi errorMapper;

    public NetworkRequestInterceptor(RequestFailureReporter requestFailureReporter, ConnectivityInfo connectivityInfo, StateMapper clock, PushTokenApi errorMapper, l0_2 requestNamer) {
        this.networkAnalytics = requestFailureReporter;
        this.connectivity = connectivityInfo;
        this.clock = clock;
        this.errorMapper = errorMapper;
        this.requestNamer = requestNamer;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl url = request.url();
            String host = url.host();
            String encodedPath = url.encodedPath();
            long startTime = SystemClock.elapsedRealtime();
            // The reporter's event sender supplies three functions: one creates an event by name,
            // one attaches a named parameter, and one takes the finished event. Both the started
            // and succeeded events go through the same three.
            AnalyticsParts analyticsParts = this.networkAnalytics.eventSender;
            Function2 createEvent = analyticsParts.createEvent;
            Function3 addParameter = analyticsParts.addParameter;
            Function1 eventConsumer = analyticsParts.eventConsumer;
            // The started event carries only host, path and the fixed project and version fields;
            // no timing exists yet.
            Object startedEvent = createEvent.invoke("requests.started", null);
            addParameter.invoke(startedEvent, "__project", "zalsavel.network.requests");
            addParameter.invoke(startedEvent, "host", host);
            addParameter.invoke(startedEvent, "path", encodedPath);
            addParameter.invoke(startedEvent, "__version", 2);
            addParameter.invoke(startedEvent, "__codegen_version", "0.0.2");
            eventConsumer.invoke(startedEvent);
            Response proceed;
            try {
                // lets the IOException catch compile; the chain call does not declare it
                if (false) {
                    throw (IOException) null;
                }
                proceed = chain.proceed(request);
            } catch (IOException e) {
                // The cast to int keeps milliseconds. For example, a start at 1000 ms and a
                // failure at 1350 ms give 350.
                int actualTime = (int) (SystemClock.elapsedRealtime() - startTime);
                HttpUrl failedUrl = request.url();
                RequestError mapNetworkError = this.errorMapper.mapNetworkError(e);
                // A null mapping, or one that is a NetworkConnectionError, sends no report. Only
                // other transport errors are recorded.
                if (mapNetworkError != null && !(mapNetworkError instanceof NetworkConnectionError)) {
                    String nameFor = this.requestNamer.b(failedUrl);
                    String failedHost = failedUrl.host();
                    String failedPath = failedUrl.encodedPath();
                    String message = e.getMessage();
                    // The report's message falls back to an empty string, while exceptionMessage
                    // keeps the raw value, which may be null.
                    if (message == null) {
                        message = "";
                    }
                    String exceptionMessage = e.getMessage();
                    NetworkConnectionType networkType = this.connectivity.networkType();
                    NetworkCapabilities capabilities = this.connectivity.networkCapabilities();
                    // With no capabilities available, the VPN flag is reported as false.
                    boolean vpnEnabled = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                    // Transport failures leave the HTTP code and failure text null, because no
                    // response exists.
                    this.networkAnalytics.reportFailure(new RequestFailure(failedHost, failedPath, actualTime, message, nameFor, networkType, vpnEnabled, null, null, exceptionMessage, 384));
                }
                // The IOException is rethrown so the caller still sees the failure after it has
                // been reported.
                throw e;
            }
            int actualTime = (int) (SystemClock.elapsedRealtime() - startTime);
            // OkHttp treats codes 200 to 299 as successful. Anything else, such as 404 or 500,
            // goes to the failure branch.
            if (proceed.isSuccessful()) {
                Object succeededEvent = createEvent.invoke("requests.succeeded", null);
                addParameter.invoke(succeededEvent, "__project", "zalsavel.network.requests");
                addParameter.invoke(succeededEvent, "host", host);
                addParameter.invoke(succeededEvent, "path", encodedPath);
                addParameter.invoke(succeededEvent, "executionTime", actualTime);
                addParameter.invoke(succeededEvent, "__version", 2);
                addParameter.invoke(succeededEvent, "__codegen_version", "0.0.2");
                eventConsumer.invoke(succeededEvent);
            } else {
                HttpUrl failedUrl = request.url();
                ResponseBody body = proceed.body();
                f6_2.j(body);
                // copies the whole body from a peeked source so the response stays readable
                BufferedSource peek = body.source().peek();
                Buffer buffer = new Buffer();
                // Requesting Long.MAX_VALUE makes the peeked source buffer the entire body. The
                // loop then moves that buffered amount into a local copy, and an early -1 from the
                // source ends it with EOFException.
                peek.request(Long.MAX_VALUE);
                long read;
                for (long min = Math.min(Long.MAX_VALUE, peek.getBuffer().size()); min > 0L; min -= read) {
                    read = peek.read(buffer, min);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                MediaType contentType = body.contentType();
                long size = buffer.size();
                // The copy is wrapped as a new body with the same content type and length. The
                // mapper can read it while the real response body stays unread.
                ResponseBody errorBody = ResponseBody.create(contentType, size, buffer);
                String message = proceed.message();
                int code = proceed.code();
                RequestError failure = this.errorMapper.mapHttpError(code, errorBody, message);
                String nameFor = this.requestNamer.b(failedUrl);
                String failedHost = failedUrl.host();
                String failedPath = failedUrl.encodedPath();
                ApiError apiError;
                if (failure instanceof ApiError) {
                    apiError = (ApiError) failure;
                } else {
                    apiError = null;
                }
                ApiErrorModel error;
                String detail;
                // The report's detail prefers the server's ApiErrorModel.detail. It falls back to
                // failure.toString() when the failure is not an ApiError, has no error model, or
                // has a null detail.
                if (apiError == null || (error = apiError.error) == null || (detail = error.detail) == null) {
                    detail = failure.toString();
                }
                String failureText = failure.toString();
                NetworkConnectionType networkType = this.connectivity.networkType();
                NetworkCapabilities capabilities = this.connectivity.networkCapabilities();
                boolean vpnEnabled = capabilities != null ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) : false;
                // HTTP failures carry the status code and failure text and leave the exception
                // message null, the reverse of the transport case.
                this.networkAnalytics.reportFailure(new RequestFailure(failedHost, failedPath, actualTime, detail, nameFor, networkType, vpnEnabled, code, failureText, null, 512));
            }
            // The response is returned as received; its body has been read only through a peek.
            return proceed;
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException, passes through unchanged even
            // though intercept declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", and the method
        // never actually returns.
        throw (T) thrown;
    }
}
