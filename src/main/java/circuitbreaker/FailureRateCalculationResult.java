/*
 * Value object for the outcome of a failure-rate check: the measured rate, the threshold it was
 * compared with, and whether the threshold was exceeded. Equality, hashing and text form cover all
 * three fields.
 */
package circuitbreaker;

import common.CollectionUtils;

public final class FailureRateCalculationResult {
    public final int failureRate;
    public final int failureRateThreshold;
    public final boolean isFailureRateThresholdExceeded;
    
    public FailureRateCalculationResult(final int failureRate, final int failureRateThreshold, final boolean isFailureRateThresholdExceeded) {
        // The exceeded flag is stored as given and is not derived from failureRate and
        // failureRateThreshold, so whoever builds the object decides whether it agrees with the
        // two numbers.
        this.isFailureRateThresholdExceeded = isFailureRateThresholdExceeded;
        this.failureRate = failureRate;
        this.failureRateThreshold = failureRateThreshold;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureRateCalculationResult)) {
            return false;
        }
        final FailureRateCalculationResult failureRateCalculationResult = (FailureRateCalculationResult)other;
        return this.isFailureRateThresholdExceeded == failureRateCalculationResult.isFailureRateThresholdExceeded && this.failureRate == failureRateCalculationResult.failureRate && this.failureRateThreshold == failureRateCalculationResult.failureRateThreshold;
    }
    
    @Override
    public final int hashCode() {
        // Fields are folded in the order flag, rate, threshold. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so the starting value is 1231 * 31 = 38161 when the threshold
        // was exceeded.
        return Integer.hashCode(this.failureRateThreshold) + CollectionUtils.combineHash(this.failureRate, Boolean.hashCode(this.isFailureRateThresholdExceeded) * 31, 31);
    }
    
    @Override
    public final String toString() {
        return CollectionUtils.appendAndBuild(new StringBuilder("FailureRateCalculationResult(isFailureRateThresholdExceeded=").append(this.isFailureRateThresholdExceeded).append(", failureRate=").append(this.failureRate).append(", failureRateThreshold="), this.failureRateThreshold, ")");
    }
}
