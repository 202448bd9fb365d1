/*
 * Error event wrapping an ErrorPresentation, with static aliases that map the plain error kinds
 * onto shared singleton events.
 */
package app.errors;

import app.base.ErrorPresentation;

import c7.f6_2;

public final class SomeError implements ErrorEvent {
    /** The names the orbit view models give the plain error events (too many requests shows as a server error). */
    public static final ErrorEvent UnknownError = app.errors.UnknownError.INSTANCE;
    /**
     * Class names are written in full because each field shares its simple name with the class it
     * points to, and inside this class that name would resolve to the field.
     */
    public static final ErrorEvent ConnectionFailed = app.errors.ConnectionFailed.INSTANCE;
    public static final ErrorEvent TooManyRequests = ServerError.INSTANCE;
    public static final ErrorEvent CircuitBreakerError = app.errors.CircuitBreakerError.INSTANCE;
    public final ErrorPresentation errorEvent;

    public SomeError(ErrorPresentation errorEvent) {
        this.errorEvent = errorEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SomeError)) return false;

        SomeError someError = (SomeError) o;
        if (!f6_2.c(errorEvent, someError.errorEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the presentation's action alone, so errorEvent must be non-null
        // when this runs.
        int result = errorEvent.action.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SomeErrorOccurred(errorEvent=" + errorEvent + ")";
    }
}
