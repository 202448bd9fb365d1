/*
 * Puts a search's found items into the screen state through ItemsReducer, as a hand-built suspend
 * block: create binds the intent receiver to a fresh copy, invoke runs that copy, and
 * invokeSuspend steps through label 0 (start the reduce) and label 1 (resume after it).
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

import java.util.List;
import app.reducers.ItemsReducer;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/** The search's onSearchResult intent: the found items go to the state as is, an empty list showing the empty state (ItemsReducer). */
public final class CollectItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List items;
    /**
     * Set only by create, so invokeSuspend must run on an instance create returned.
     */
    private ContainerProvider scope;
    private int label;

    public CollectItemsContinuation(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's label and scope apart.
        CollectItemsContinuation lambda = new CollectItemsContinuation(this.items, completion);
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectItemsContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so a later resume lands in case 1.
                this.label = 1;
                Object outcome = SimpleSyntaxExtensionsKt.reduceWith(this.scope, new ItemsReducer(this.items, 7), this);
                // The suspended marker is passed up; the resume re-enters with label 1.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
