/*
 * Coroutine block that reacts to a bottom-menu selection. It captures the request id, view model
 * and chosen item when built. When run, it starts a MenuRequisiteTypeSelectedAction intent on the
 * view model only if the request id is "MENU_REQUISITE_TYPE_REQUEST_ID", and otherwise does
 * nothing.
 */
package obrario;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import app.context.ContainerProvider;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class MenuRequisiteTypeSelectedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String requestId;
    public final ObraRioViewModel viewModel;
    public final BottomMenuSelectableItem item;

    public MenuRequisiteTypeSelectedCollector(String str, ObraRioViewModel obraRioViewModel, BottomMenuSelectableItem bottomMenuSelectableItem, Continuation continuation) {
        super(2, continuation);
        this.requestId = str;
        this.viewModel = obraRioViewModel;
        this.item = bottomMenuSelectableItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MenuRequisiteTypeSelectedCollector(this.requestId, this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ContainerProvider is only cast; create copies the three captured fields into a new
        // instance bound to the given continuation, and that copy runs straight through because
        // the body has no suspension point.
        MenuRequisiteTypeSelectedCollector menuRequisiteTypeSelectedCollector = (MenuRequisiteTypeSelectedCollector) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        menuRequisiteTypeSelectedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.requestId;
        ObraRioViewModel obraRioViewModel = this.viewModel;
        BottomMenuSelectableItem bottomMenuSelectableItem = this.item;
        // Selections from any other menu request id skip the intent and just return Unit.
        if (Intrinsics.areEqual((Object) str, (Object) "MENU_REQUISITE_TYPE_REQUEST_ID")) {
            obraRioViewModel.getClass();
            // The action is built with a null continuation; Orbit's intent takes it from there, so
            // this block never waits for the action to finish.
            SimpleSyntaxExtensionsKt.intent(obraRioViewModel, new MenuRequisiteTypeSelectedAction(bottomMenuSelectableItem, obraRioViewModel, (Continuation) null));
        }
        return Unit.INSTANCE;
    }
}
