/*
 * Runs RateManagerViewModel.sendRating as a suspend block over the intent's syntax: invoke builds
 * a fresh copy through create that holds the syntax, then drives it with invokeSuspend, a two-step
 * machine keyed on label.
 */
package app.ticket.rating;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Sends the rating of the form.
 */
public final class SendRatingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateManagerViewModel viewModel;
    public Object syntax;
    public int label;

    public SendRatingAction(RateManagerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendRatingAction action = new SendRatingAction(this.viewModel, continuation);
        // Each invoke works on its own copy, so one run's label and syntax stay apart from
        // another's.
        action.syntax = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SendRatingAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption, an exception thrown inside sendRating arrives in result and is rethrown
        // here.
        ResultKt.throwOnFailure(result);
        // Setting label to 1 before the call makes a resumption skip to returning Unit, so
        // sendRating runs once per invoke.
        if (this.label == 0) {
            this.label = 1;
            Object outcome = this.viewModel.sendRating((SimpleSyntax) this.syntax, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
