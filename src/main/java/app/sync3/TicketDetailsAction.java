package app.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * An intent of the ticket details screen, as a suspend lambda over the intent's syntax: {@link #run} does
 * its work once, on the view model.
 */
public abstract class TicketDetailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel owner;
    private Object syntax;
    private int label;

    protected TicketDetailsAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /** A fresh copy of this action for one run. */
    protected abstract TicketDetailsAction copy(Continuation continuation);

    /** The work; returns COROUTINE_SUSPENDED when it suspends, as a suspend call does. */
    protected abstract Object run(SimpleSyntax syntax, Continuation continuation);

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TicketDetailsAction action = copy(continuation);
        action.syntax = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TicketDetailsAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = run((SimpleSyntax) this.syntax, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
