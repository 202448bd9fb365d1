/*
 * Holds the suspended state of ProfileRepository.loadProfile, with result and label recording
 * where the coroutine resumes. invokeSuspend re-enters loadProfile with this object as its
 * continuation.
 */
package app.beltevan;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ProfileRepository step;
    /**
     * The repository whose loadProfile is re-entered on resume.
     */
    public final ProfileRepository owner;

    public FirstSuspendContinuation(final ProfileRepository repository, final Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfile(null, this);
    }
}
