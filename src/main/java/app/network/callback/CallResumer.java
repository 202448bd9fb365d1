/*
 * Turns callback-style results into the resumption of one suspended coroutine. Each callback
 * resumes the stored continuation, either with a value or with what f6_2.G builds from an error.
 * One class serves as a Retrofit callback, a Play services failure listener, and a success and
 * error listener, and the variant picks how each callback maps its input: as a response body, a
 * whole response, a location result or a boolean. Resuming the same continuation twice throws
 * IllegalStateException, so each instance should get exactly one callback.
 */
package app.network.callback;

import android.app.PendingIntent;

import c7.f6_2;

import java.util.Map;

import app.location.LocationFailure;
import app.location.ResolvableLocationFailure;

import availability.FeatureAvailability;
import availability.FeatureAvailable;

import okhttp3.Request;

import listeners.ErrorListener;
import listeners.SuccessListener;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.KotlinNullPointerException;

import com.google.android.gms.tasks.OnFailureListener;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.HttpException;
import retrofit2.Response;

public final class CallResumer implements Callback, OnFailureListener, SuccessListener, ErrorListener {

    /** Selects which of the merged callback bodies runs. */
    public final int variant;

    /**
     * Set once in the constructor; every callback resumes this continuation.
     */
    public final CancellableContinuation continuation;

    public CallResumer(CancellableContinuationImpl cancellableContinuation, int variant) {
        this.variant = variant;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        // All three variants act alike here: a transport failure resumes the coroutine with the
        // value f6_2.G builds from the throwable.
        switch (variant) {
            case 0:
                f6_2.n("call", call);
                f6_2.n("t", throwable);
                continuation.resumeWith(f6_2.G(throwable));
                break;
            case 1:
                f6_2.n("call", call);
                f6_2.n("t", throwable);
                continuation.resumeWith(f6_2.G(throwable));
                break;
            default:
                f6_2.n("call", call);
                f6_2.n("t", throwable);
                continuation.resumeWith(f6_2.G(throwable));
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        // Variants 0 to 2 pass the exception to f6_2.G; any other variant maps it to a location
        // result instead.
        switch (variant) {
            case 0:
                f6_2.n("it", exception);
                continuation.resumeWith(f6_2.G(exception));
                break;
            case 1:
                f6_2.n("it", exception);
                continuation.resumeWith(f6_2.G(exception));
                break;
            case 2:
                f6_2.n("it", exception);
                continuation.resumeWith(f6_2.G(exception));
                break;
            default:
                f6_2.n("it", exception);
                // A ResolvableApiException carries a PendingIntent that can launch a system
                // resolution flow, so the caller gets it back inside ResolvableLocationFailure;
                // any other exception becomes the shared LocationFailure.
                if (exception instanceof ResolvableApiException) {
                    PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                    f6_2.l("getResolution(...)", pendingIntent);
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
                f6_2.n("it", throwable);
                continuation.resumeWith(f6_2.G(throwable));
                break;
            case 1:
                f6_2.n("it", throwable);
                continuation.resumeWith(f6_2.G(throwable));
                break;
            default:
                f6_2.n("it", throwable);
                // The default variant reports the error as false, so the caller sees a negative
                // answer rather than an exception.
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
                // The value is only cast and checked; the coroutine resumes with Unit.INSTANCE
                // whatever it held.
                f6_2.n("it", (Unit) value);
                continuation.resumeWith(Unit.INSTANCE);
                break;
            case 1:
                String token = (String) value;
                f6_2.n("token", token);
                // A token of length 0 resumes with what f6_2.G builds from a "Token is empty"
                // exception, while "abc" resumes with "abc".
                continuation.resumeWith(token.length() <= 0 ? f6_2.G(new Exception("Token is empty")) : token);
                break;
            default:
                FeatureAvailability availability = (FeatureAvailability) value;
                f6_2.n("availability", availability);
                // Resumes with the result of f6_2.c applied to the availability and
                // FeatureAvailable.INSTANCE.
                continuation.resumeWith(f6_2.c(availability, FeatureAvailable.INSTANCE));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response errorResponse) {
        int variant = this.variant;
        Continuation continuation = this.continuation;
        switch (variant) {
            case 0:
                f6_2.n("call", call);
                f6_2.n("response", errorResponse);
                Object result;
                // The raw OkHttp response counts as successful for codes 200 to 299, so a 404, for
                // example, goes to the HttpException branch.
                if (errorResponse.raw().isSuccessful()) {
                    Object body = errorResponse.body();
                    if (body != null) {
                        continuation.resumeWith(body);
                        break;
                    }
                    // A successful response without a body breaks the declared non-null body type.
                    Request request = call.request();
                    // Tags are keyed by class. Retrofit's Invocation supplies the names for the message,
                    // giving for example "Response from Service.method was null ...".
                    Object tag = request.tag(Invocation.class);
                    f6_2.j(tag);
                    Invocation invocation = (Invocation) tag;
                    result = f6_2.G(new KotlinNullPointerException("Response from " + invocation.service().getName() + "." + invocation.method().getName() + " was null but response body type was declared as non-null"));
                } else {
                    result = f6_2.G(new HttpException(errorResponse));
                }
                continuation.resumeWith(result);
                break;
            case 1:
                f6_2.n("call", call);
                f6_2.n("response", errorResponse);
                // Unlike variant 0, a successful response resumes with its body as it is, null
                // included.
                continuation.resumeWith(errorResponse.raw().isSuccessful() ? errorResponse.body() : f6_2.G(new HttpException(errorResponse)));
                break;
            default:
                f6_2.n("call", call);
                f6_2.n("response", errorResponse);
                // The whole Response is handed back, so status handling is left to the caller and
                // replies outside 2xx do not become errors here.
                continuation.resumeWith(errorResponse);
                break;
        }
    }
}
