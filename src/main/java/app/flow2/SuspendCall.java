/*
 * Stores fetchModules' suspended state (the step in label, the latest result and a collected
 * repository), and invokeSuspend re-enters fetchModules with this same object.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of MoreModulesRepository.fetchModules
public final class SuspendCall extends ContinuationImpl
{
    public int label;
    public Object result;

    public final MoreModulesRepository owner;
    public MoreModulesRepository collected;

    public SuspendCall(MoreModulesRepository moreModulesRepository, Continuation continuation) {
        super(continuation);
        owner = moreModulesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit before calling fetchModules again.
        label |= Integer.MIN_VALUE;
        return owner.fetchModules(this);
    }
}
