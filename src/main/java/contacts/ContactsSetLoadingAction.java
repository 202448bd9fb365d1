/*
 * Serves as the suspend lambda run as the contacts container's start action. Each run launches an
 * intent with a ResultHandlingCoroutine built for the LOADING state. The view model hands it to
 * its container at construction. create builds a fresh copy for each invocation, and invoke runs
 * that copy at once and returns Unit.
 */
package contacts;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ContactsSetLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel this$0;

    public ContactsSetLoadingAction(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsSetLoadingAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactsSetLoadingAction) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any intent is started.
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        SimpleSyntaxExtensionsKt.intent(this.this$0, new ResultHandlingCoroutine(this.this$0, loadingState, null));
        return Unit.INSTANCE;
    }
}
