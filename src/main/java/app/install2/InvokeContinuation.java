/*
 * Carries the resume state for InstallChecker.checkAndRestart; invokeSuspend records the result,
 * sets the top flag bit and re-enters checkAndRestart with this continuation.
 */
package app.install2;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.version.FlowBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    /**
     * None of these mutable fields are written in this class; they stay with the continuation for
     * checkAndRestart to fill and read.
     */
    public Activity activity;
    public Lifecycle lifecycleOwner;
    public InstallChecker owner;
    public FlowBase presenter;
    public boolean ready;
    public Integer viewId;
    public final InstallChecker ownerScope;
    public Object result;
    public int continuationFlags;
    public View view;

    public InvokeContinuation(InstallChecker ownerScope, Continuation completion) {
        super(completion);
        this.ownerScope = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        // Only the continuation carries state here; the four other arguments go in as null.
        return this.ownerScope.checkAndRestart(null, null, null, null, this);
    }
}
