/*
 * The saved resume point for the static HomeModuleRepository.updateModule. invokeSuspend records
 * the resume value, flags stateBits and re-enters updateModule with the owning repository and
 * itself. The public caller, info, source and request fields are not set here.
 */
package feature.home;

import nd.a_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModuleLoadContinuation extends ContinuationImpl {
    public HomeModuleRepository caller;
    public HomeModuleLoadInfo info;
    public a_2 source;
    public Object request;
    public Object result;
    public int stateBits;
    public final HomeModuleRepository repository;

    public ModuleLoadContinuation(HomeModuleRepository homeModuleRepository, Continuation continuation) {
        super(continuation);
        this.repository = homeModuleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the following call as a resume of this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return HomeModuleRepository.updateModule(this.repository, null, null, null, null, null, this);
    }
}
