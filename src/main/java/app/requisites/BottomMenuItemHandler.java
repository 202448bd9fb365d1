/*
 * Runs as an Orbit intent body when a bottom-menu selection arrives, and picks the follow-up
 * intent from the menu request id and the chosen item's id. That follow-up is then launched on the
 * same view model. A request id equal to the requisite-type constant hands the item to
 * RequisiteMenuContinuation. Any other request id is read as a numeric requisite id and matched
 * against three item ids. The three inputs are fixed at construction and carried into each fresh
 * instance made by create.
 */
package app.requisites;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import kotlin.jvm.internal.Intrinsics;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class BottomMenuItemHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Either the type-menu constant or a decimal requisite id; Long.parseLong throws
     * NumberFormatException on anything else.
     */
    public final String requestId;

    public final RequisitesViewModel viewModel;

    public final BottomMenuSelectableItem menuItem;

    public BottomMenuItemHandler(String str, RequisitesViewModel requisitesViewModel, BottomMenuSelectableItem bottomMenuSelectableItem, Continuation continuation) {
        super(2, continuation);
        this.requestId = str;
        this.viewModel = requisitesViewModel;
        this.menuItem = bottomMenuSelectableItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.requestId;
        RequisitesViewModel requisitesViewModel = this.viewModel;
        BottomMenuSelectableItem bottomMenuSelectableItem = this.menuItem;
        // A new instance per run keeps the captured inputs while binding the caller's
        // continuation.
        return new BottomMenuItemHandler(str, requisitesViewModel, bottomMenuSelectableItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object second) {
        // The provider argument is cast only for its type; the body never reads it.
        return ((BottomMenuItemHandler) create((ContainerProvider) obj, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There are no suspension points, so the body only rethrows a failed resume and then runs
        // straight through.
        ResultKt.throwOnFailure(result);
        boolean isTypeRequest = Intrinsics.areEqual(this.requestId, "MENU_REQUISITE_TYPE_REQUEST_ID");
        BottomMenuSelectableItem bottomMenuSelectableItem = this.menuItem;
        RequisitesViewModel viewModel = this.viewModel;
        if (isTypeRequest) {
            viewModel.getClass();
            SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteMenuContinuation(bottomMenuSelectableItem, viewModel, null));
        } else {
            viewModel.getClass();
            // Example: "42" parses to 42L, which each item branch passes on. Parsing comes before
            // the item match, so a non-numeric id throws even when the item matches no case.
            long parseLong = Long.parseLong(this.requestId);
            String str = bottomMenuSelectableItem.itemId;
            // The hash picks a case and equals confirms it. An item id matching no case, or a
            // different string with a colliding hash, falls through and launches nothing.
            switch (str.hashCode()) {
                case -1966902074:
                    if (str.equals("MENU_REQUISITE_RENAME_REQUEST_ID")) {
                        SimpleSyntaxExtensionsKt.intent(viewModel, new BalanceRefreshContinuation(parseLong, null));
                        break;
                    } else {
                        break;
                    }
                case -588410644:
                    if (str.equals("MENU_REQUISITE_SET_DEFAULT_REQUEST_ID")) {
                        SimpleSyntaxExtensionsKt.intent(viewModel, new UnwrapResultContinuation(viewModel, parseLong, null));
                        break;
                    } else {
                        break;
                    }
                case 2060374073:
                    if (str.equals("MENU_REQUISITE_DELETE_REQUEST_ID")) {
                        SimpleSyntaxExtensionsKt.intent(viewModel, new BalanceLoadContinuation(parseLong, null));
                        break;
                    } else {
                        break;
                    }
            }
        }
        // Returns at once; the launched intent runs on its own.
        return Unit.INSTANCE;
    }
}
