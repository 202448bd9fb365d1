/*
 * Immutable value holding a side-effect buffer size, an idling resource, two dispatchers, an
 * optional exception handler, and a stop timeout. The constructor fixes every field to a default,
 * so two instances can differ only by their idling registry. equals, hashCode and toString all
 * cover the six fields in declaration order.
 */
package settings;

import c7.f6_2;

import org.orbitmvi.orbit.idling.IdlingResource;
import org.orbitmvi.orbit.idling.NoopIdlingResource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class RealSettings {
    /**
     * Always -2 here, and it is stored without any range check.
     */
    public final int sideEffectBufferSize;
    public final IdlingResource idlingRegistry;
    public final CoroutineDispatcher eventLoopDispatcher;
    public final CoroutineDispatcher intentLaunchingDispatcher;
    /**
     * Null in every instance, which equals and hashCode both accept.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    public final long repeatOnSubscribedStopTimeout;

    public RealSettings() {
        // A new registry is created for each instance, so equality of two defaults depends on its
        // equality.
        IdlingResource registry = new NoopIdlingResource();
        CoroutineDispatcher eventLoop = Dispatchers.getDefault();
        CoroutineDispatcher intentLaunching = Dispatchers.getUnconfined();
        f6_2.n("eventLoopDispatcher", eventLoop);
        f6_2.n("intentLaunchingDispatcher", intentLaunching);
        // Each final field is set exactly once here. Changing a default changes the results of
        // equals, hashCode and toString for every instance.
        this.sideEffectBufferSize = -2;
        this.idlingRegistry = registry;
        this.eventLoopDispatcher = eventLoop;
        this.intentLaunchingDispatcher = intentLaunching;
        this.exceptionHandler = null;
        this.repeatOnSubscribedStopTimeout = 100L;
    }

    /**
     * Compares the fields in declaration order, and the first difference returns false. The object
     * fields are compared through f6_2.c, and the timeout is compared with ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealSettings)) {
            return false;
        } else {
            RealSettings settings = (RealSettings) other;
            if (this.sideEffectBufferSize != settings.sideEffectBufferSize) {
                return false;
            } else if (!f6_2.c(this.idlingRegistry, settings.idlingRegistry)) {
                return false;
            } else if (!f6_2.c(this.eventLoopDispatcher, settings.eventLoopDispatcher)) {
                return false;
            } else if (!f6_2.c(this.intentLaunchingDispatcher, settings.intentLaunchingDispatcher)) {
                return false;
            } else if (!f6_2.c(this.exceptionHandler, settings.exceptionHandler)) {
                return false;
            } else {
                return this.repeatOnSubscribedStopTimeout == settings.repeatOnSubscribedStopTimeout;
            }
        }
    }

    /**
     * Folds the fields together with a multiplier of 31, letting int overflow wrap, and a null
     * handler adds 0. For example, with buffer size -2, all four object hashes 0, and timeout 100,
     * the result is -2 × 31^5 + 100 = -57258202.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.sideEffectBufferSize);
        int registryHash = this.idlingRegistry.hashCode();
        int eventLoopHash = this.eventLoopDispatcher.hashCode();
        int intentLaunchingHash = this.intentLaunchingDispatcher.hashCode();
        CoroutineExceptionHandler handler = this.exceptionHandler;
        int handlerHash = 0;
        if (handler != null) {
            handlerHash = handler.hashCode();
        }
        result = (((((result * 31 + registryHash) * 31 + eventLoopHash) * 31 + intentLaunchingHash) * 31 + handlerHash) * 31);
        int timeoutHash = Long.hashCode(this.repeatOnSubscribedStopTimeout);
        return result + timeoutHash;
    }

    public String toString() {
        int bufferSize = this.sideEffectBufferSize;
        IdlingResource registry = this.idlingRegistry;
        CoroutineDispatcher eventLoop = this.eventLoopDispatcher;
        CoroutineDispatcher intentLaunching = this.intentLaunchingDispatcher;
        CoroutineExceptionHandler handler = this.exceptionHandler;
        long stopTimeout = this.repeatOnSubscribedStopTimeout;
        return "RealSettings(sideEffectBufferSize=" + bufferSize + ", idlingRegistry=" + registry + ", eventLoopDispatcher=" + eventLoop + ", intentLaunchingDispatcher=" + intentLaunching + ", exceptionHandler=" + handler + ", repeatOnSubscribedStopTimeout=" + stopTimeout + ")";
    }
}
