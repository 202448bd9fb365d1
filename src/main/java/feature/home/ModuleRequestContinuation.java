/*
 * The saved resume point for HomeModuleRepository.refreshModules. When the awaited work completes,
 * invokeSuspend stores the value in result, sets the sign bit of stateBits and calls
 * refreshModules on the owning repository with itself. The public fields for the caller, the item
 * list, the action and the two function values are not assigned here.
 */
package feature.home;

import java.util.ArrayList;

import ru.zalsavel.feature_home.presentation.requesters.HomeModuleRequester;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleRequestContinuation extends ContinuationImpl {
    public HomeModuleRepository caller;
    public ArrayList items;
    public HomeModuleRequester.Action action;
    public Function2 scope;
    public Function1 source;
    public Object result;
    public int stateBits;
    public final HomeModuleRepository repository;

    public ModuleRequestContinuation(HomeModuleRepository homeModuleRepository, Continuation continuation) {
        super(continuation);
        this.repository = homeModuleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag lets the called method tell this resume from a new call that receives the same
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.refreshModules(null, null, null, this);
    }
}
