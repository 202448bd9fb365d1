package app.flow2;

import suspension.ContinuationHandle;

import coroutines.ContinuationBase;

// Continuation state of MoreModulesRepository.fetchModules
public final class SuspendCall extends ContinuationBase
{
    public int label;
    public Object result;

    public final MoreModulesRepository owner;
    public MoreModulesRepository collected;

    public SuspendCall(MoreModulesRepository moreModulesRepository, ContinuationHandle continuation) {
        super(continuation);
        owner = moreModulesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit on label before re-entry; fetchModules receives this same object as
        // its continuation.
        label |= Integer.MIN_VALUE;
        return MoreModulesRepository.fetchModules(owner, this);
    }
}
