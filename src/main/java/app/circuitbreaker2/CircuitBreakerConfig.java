/*
 * Stores six circuit-breaker settings in a preference file named CircuitBreakerConfigPrefs, each
 * behind a delegate created from this object. The static properties array describes the same six
 * values by name and getter signature, in the same order as the delegate fields, so entry i
 * belongs to the i-th delegate. Each delegate receives its starting value in the constructor.
 */
package app.circuitbreaker2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.reflect.KProperty;

import prefs.ContextPrefsBase;
import prefs.PrefDelegate;
import prefs.PrefsBase;

public final class CircuitBreakerConfig extends ContextPrefsBase {
    public final PrefDelegate circuitBreakerEnabled;
    public final PrefDelegate failureRateThreshold;
    public final PrefDelegate waitDurationInOpenState;
    public final PrefDelegate slidingWindowInterval;
    public final PrefDelegate minimumNumberOfCalls;
    public final PrefDelegate permittedNumberOfCallsInHalfOpenState;

    public static final KProperty[] properties;

    static {
        // Index order must match the delegate field order; the first entry has a boolean getter
        // (Z) and the other five have int getters (I).
        KProperty[] propsArray = new KProperty[6];
        
        propsArray[0] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "isCircuitBreakerEnabled", "isCircuitBreakerEnabled()Z", 0));
        propsArray[1] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "failureRateThreshold", "getFailureRateThreshold()I", 0));
        propsArray[2] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "waitDurationInOpenState", "getWaitDurationInOpenState()I", 0));
        propsArray[3] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "slidingWindowInterval", "getSlidingWindowInterval()I", 0));
        propsArray[4] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "minimumNumberOfCalls", "getMinimumNumberOfCalls()I", 0));
        propsArray[5] = Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "permittedNumberOfCallsInHalfOpenState", "getPermittedNumberOfCallsInHalfOpenState()I", 0));

        properties = propsArray;
    }

    public CircuitBreakerConfig(Context context) {
        super(context, "CircuitBreakerConfigPrefs", 1);
        
        // Values given to the delegates are enabled true, failure-rate threshold 50, open-state
        // wait 60, sliding window 300, minimum calls 10 and half-open permitted calls 10; this
        // class fixes no units for them.
        this.circuitBreakerEnabled = PrefsBase.createBooleanDelegate(this, true);
        this.failureRateThreshold = PrefsBase.createIntDelegate(this, 50);
        this.waitDurationInOpenState = PrefsBase.createIntDelegate(this, 60);
        this.slidingWindowInterval = PrefsBase.createIntDelegate(this, 300);
        this.minimumNumberOfCalls = PrefsBase.createIntDelegate(this, 10);
        this.permittedNumberOfCallsInHalfOpenState = PrefsBase.createIntDelegate(this, 10);
    }
}
