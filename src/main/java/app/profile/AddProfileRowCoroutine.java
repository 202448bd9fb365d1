/*
 * Runs ProfileViewModel.onRowClicked for one tapped row as a resumable suspend block. invoke
 * builds a fresh copy holding the container receiver, and invokeSuspend steps through label. It
 * calls the view model once and ends with Unit, whether the call completes at once or only after a
 * resume.
 */
package app.profile;

import app.context.ContainerProvider;
import app.model.profile.ProfileModel;
import app.profile2.ProfileInfoRowItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The intent of a tapped profile row (SaveRowCoroutine, with the loaded profile):
 * ProfileViewModel.onRowClicked opens the row's editing screen or says why it can't be edited.
 */
public final class AddProfileRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileInfoRowItem row;
    public final ProfileModel profile;
    public final ProfileViewModel viewModel;
    public Object receiver;
    public int label;

    public AddProfileRowCoroutine(ProfileInfoRowItem row, ProfileModel profile, ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.row = row;
        this.profile = profile;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AddProfileRowCoroutine coroutine = new AddProfileRowCoroutine(row, profile, viewModel, continuation);
        // The receiver arrives only through create, and invokeSuspend casts it to
        // ContainerProvider, so invoke must run the copy that create returns, not this instance.
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((AddProfileRowCoroutine) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call so that, if onRowClicked suspends, the later
                // resume lands in case 1 instead of calling it a second time.
                label = 1;
                if (viewModel.onRowClicked((ContainerProvider) receiver, row, profile, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries onRowClicked's outcome: a failure is rethrown here,
                // and a success is dropped so the block ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
