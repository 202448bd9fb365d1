/*
 * Holds the suspended state of ProfileRepository.saveProfile, with result, label, step and state
 * carrying values across the suspension. invokeSuspend re-enters saveProfile with this object as
 * its continuation.
 */
package app.beltevan;

import app.model.profile.ProfileModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ProfileRepository step;
    public ProfileModel state;
    /**
     * The repository whose saveProfile is re-entered on each resume.
     */
    public final ProfileRepository owner;

    public SecondSuspendContinuation(final ProfileRepository repository, final Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProfile(null, this);
    }
}
