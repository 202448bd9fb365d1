/*
 * Coroutine body that opens the link carried by a chosen company item through the view model's
 * deeplink navigator. create builds a fresh copy bound to a new continuation, holding the same
 * item and view model. invoke builds that copy and runs its invokeSuspend straight through.
 * invokeSuspend makes one plain call and returns Unit, so it never suspends.
 */
package app.loading2;

import app.listitems.MoreModuleItem;
import app.profile.menu.AdditionalItem;
import app.ui.diff.DiffItem;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import validation.InputValidator;

import kotlinx.coroutines.CoroutineScope;

public final class ChooseCompanyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiffItem chosenCompany;
    public final MainViewModel viewModel;

    public ChooseCompanyAction(Continuation continuation, DiffItem chosenCompany, MainViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chosenCompany = chosenCompany;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModel mainViewModel = viewModel;
        return new ChooseCompanyAction(continuation, chosenCompany, mainViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored. A first argument that is not a
        // CoroutineScope throws ClassCastException before any work is done.
        ChooseCompanyAction chooseCompanyAction = (ChooseCompanyAction) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        chooseCompanyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // The chosen item must be a MoreModuleItem whose type is an AdditionalItem. Any other
        // shape fails with ClassCastException before openLink is reached.
        InputValidator.openLink(viewModel.deeplinkNavigator, ((AdditionalItem)((MoreModuleItem)chosenCompany).type).link);
        return Unit.INSTANCE;
    }
}
