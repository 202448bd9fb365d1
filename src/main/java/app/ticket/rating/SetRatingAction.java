/*
 * Rounds the rating bar's float value to whole stars and reduces them into the rating form's state
 * as a single coroutine step. Each call of invoke goes through create, which builds a fresh
 * instance holding the rating and the container scope. It then runs invokeSuspend, which builds
 * the reducer and hands it to reduceWith. If that call suspends, the marker goes back to the
 * caller, and the resumed run ends with Unit.
 */
package app.ticket.rating;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Takes the stars of the rating bar (whole stars) into the form.
 */
public final class SetRatingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float rating;
    public Object syntax;
    public int label;

    public SetRatingAction(float rating, Continuation continuation) {
        super(2, continuation);
        this.rating = rating;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetRatingAction action = new SetRatingAction(this.rating, continuation);
        // The scope is stored untyped and is only cast to ContainerProvider when the reduce runs.
        action.syntax = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetRatingAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 is set before the call, so a resume after suspension skips the reduce and only
        // returns Unit.
        if (this.label == 0) {
            this.label = 1;
            // Math.round on a float rounds half up, so 3.5 gives 4 and 3.4 gives 3.
            Integer stars = Math.round(this.rating);
            Function1 reducer = context -> RateManagerState.copy(
                    (RateManagerState) ((app.context.SimpleContext) context).state, null, stars, false, 6);
            Object outcome = SimpleSyntaxExtensionsKt.reduceWith((ContainerProvider) this.syntax, reducer, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
