package app.network.callback;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Map;

import app.location.LocationFailure;
import app.location.ResolvableLocationFailure;

import availability.FeatureAvailability;
import availability.FeatureAvailable;

import http.RequestHolder;

import listeners.ErrorListener;
import listeners.SuccessListener;

import playservices.ResolvableStatusException;

import runtime.NullValueException;

import tasks.TaskFailureListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One class serves several callback types; variant picks the body. Each callback resumes the
 * stored continuation once per call.
 */
public final class CallResumer implements ResponseCallback, TaskFailureListener, SuccessListener, ErrorListener {

    /** Selects which of the merged callback bodies runs. */
    public final int variant;

    public final pg.j_2 continuation;

    public CallResumer(pg.k_2 cancellableContinuation, int variant) {
        this.variant = variant;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onFailure(PerformanceAnalyticsMapper call, Throwable throwable) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                // The onFailure variants are identical: the throwable goes through f6_2.G before
                // resuming, as on the other failure paths.
                continuation.resumeWith(ResultKt.createFailure(throwable));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                break;
        }
    }

    @Override
    public final void onTaskFailure(Exception exception) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(exception, "it");
                continuation.resumeWith(ResultKt.createFailure(exception));
                break;
            // Only the last variant maps to location results. A ResolvableStatusException hands
            // its resolution PendingIntent to ResolvableLocationFailure; any other exception
            // becomes LocationFailure.INSTANCE and its detail is dropped.
            default:
                Intrinsics.checkNotNullParameter(exception, "it");
                if (exception instanceof ResolvableStatusException) {
                    PendingIntent pendingIntent = ((ResolvableStatusException) exception).status.resolution;
                    Intrinsics.checkNotNullExpressionValue(pendingIntent, "getResolution(...)");
                    continuation.resumeWith(new ResolvableLocationFailure(pendingIntent));
                    break;
                } else {
                    continuation.resumeWith(LocationFailure.INSTANCE);
                    break;
                }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(throwable, "it");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(throwable, "it");
                continuation.resumeWith(ResultKt.createFailure(throwable));
                break;
            // The last variant turns any error into Boolean.FALSE, so the awaiting side never
            // receives the throwable.
            default:
                Intrinsics.checkNotNullParameter(throwable, "it");
                continuation.resumeWith(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                // The value is checked but not used; the continuation always resumes with q_2.a.
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                continuation.resumeWith(Unit.INSTANCE);
                break;
            case 1:
                // An empty token resumes with an exception, not with the empty string.
                String token = (String) value;
                Intrinsics.checkNotNullParameter(token, "token");
                continuation.resumeWith(token.length() <= 0 ? ResultKt.createFailure(new Exception("Token is empty")) : token);
                break;
            default:
                FeatureAvailability availability = (FeatureAvailability) value;
                Intrinsics.checkNotNullParameter(availability, "availability");
                // Resumes with the f6_2.c result for the availability and
                // FeatureAvailable.INSTANCE, not with the availability itself.
                continuation.resumeWith(Intrinsics.areEqual(availability, FeatureAvailable.INSTANCE));
                break;
        }
    }

    @Override
    public final void onResponse(PerformanceAnalyticsMapper call, ErrorResponse errorResponse) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(errorResponse, "response");
                Object result;
                // An unsuccessful raw response resumes with HttpErrorException holding the whole
                // response. The body is not read.
                if (errorResponse.raw.isSuccessful()) {
                    Object body = errorResponse.body;
                    if (body != null) {
                        continuation.resumeWith(body);
                        break;
                    }
                    // A successful response without a body breaks the declared non-null body type.
                    RequestHolder request = call.request();
                    // Tags are keyed by class. InvocationInfo supplies the names for the message,
                    // giving for example "Response from Service.method was null ...".
                    Object tag = InvocationInfo.class.cast(((Map) request.tags).get(InvocationInfo.class));
                    Intrinsics.checkNotNull(tag);
                    InvocationInfo invocation = (InvocationInfo) tag;
                    result = ResultKt.createFailure(new NullValueException("Response from " + invocation.service.getName() + "." + invocation.method.getName() + " was null but response body type was declared as non-null"));
                } else {
                    result = ResultKt.createFailure(new HttpErrorException(errorResponse));
                }
                continuation.resumeWith(result);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(errorResponse, "response");
                // Unlike variant 0, a successful response with a null body resumes with null.
                continuation.resumeWith(errorResponse.raw.isSuccessful() ? errorResponse.body : ResultKt.createFailure(new HttpErrorException(errorResponse)));
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(errorResponse, "response");
                // The whole response is passed on; its success status is not checked here.
                continuation.resumeWith(errorResponse);
                break;
        }
    }
}
