/*
 * Suspend lambda that, run against a profile container, starts a nested intent to add or save one
 * info row for the current profile. create stores the container on the copy, and invokeSuspend
 * reads the current ProfileScreenState from it, requires a profile, and hands the row and profile
 * to AddProfileRowCoroutine. It never suspends and returns Unit.
 */
package app.profile;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.profile2.ProfileInfoRowItem;

import iw.ProfileScreenState;

import app.model.profile.ProfileModel;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SaveRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This field holds the ContainerProvider given to create, not a coroutine result; the
     * invokeSuspend parameter of the same name is separate.
     */
    public Object result;
    public final ProfileViewModel viewModel;
    public final ProfileInfoRowItem row;

    public SaveRowCoroutine(ProfileViewModel viewModel, ProfileInfoRowItem row, Continuation continuation) 
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.row = row;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveRowCoroutine coroutine = new SaveRowCoroutine(viewModel, row, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SaveRowCoroutine coroutine = (SaveRowCoroutine) create((ContainerProvider) obj, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        // The profile is read once here, so the nested coroutine receives the profile object
        // present at this moment.
        ProfileModel profile = ((ProfileScreenState) ((ContainerProvider) this.result).getContent()).profile;
        if (profile != null) {
            ProfileViewModel viewModel = this.viewModel;
            viewModel.getClass();
            ProfileInfoRowItem row = this.row;
            f6_2.n("profileInfoRowItem", row);
            SimpleSyntaxExtensionsKt.intent(viewModel, new AddProfileRowCoroutine(row, profile, viewModel, null));
        } else {
            // With no loaded profile, the click fails with IllegalStateException instead of
            // starting a save.
            throw new IllegalStateException("Profile cannot be null".toString());
        }
        return Unit.INSTANCE;
    }
}
