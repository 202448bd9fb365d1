/*
 * Adapts one view-model handler into a one-argument function whose call starts an orbit intent on
 * that view model. The kind fixed at construction chooses the receiver class, name and signature
 * given to the function-reference base, and the branch invoke takes. Kind 0 feeds a List to
 * TicketCreationViewModel, 1 a List to TicketDetailsViewModel, 2 and 3 a BalanceItem to
 * BalanceViewModel, 4 a number to BaseOtpConfirmationViewModel, and 5 a List to SearchViewModel.
 * Each call returns Unit right away, and the handler's work runs inside the intent.
 */
package app.binding2;

import c7.f6_2;

import java.util.List;

import app.balance.presentation.BalanceClickedLambda;
import app.balance.presentation.BalanceViewModel;
import app.balance.presentation.WithdrawalSourceLambda;

import app.search.CollectItemsContinuation;
import app.search.SearchViewModel;

import app.confirmation.BaseOtpConfirmationViewModel;
import app.confirmation.TimerTickLambda;

import app.sync3.TicketAttachmentsLambda;
import app.sync3.TicketDetailsViewModel;

import app.base.BaseViewModel;

import app.tickets.AttachmentsSelectedLambda;
import app.tickets.TicketCreationViewModel;

import ui.items2.BalanceItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class CoroutineAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Selects the handler, and it must agree with the receiver passed in, because every branch
     * casts this.receiver without checking.
     */
    public final int kind;

    /**
     * baseViewModel must be an instance of receiverClass(kind), because the dispatch methods cast
     * the receiver to that class.
     */
    public CoroutineAdapter(int kind, BaseViewModel baseViewModel) {
        // The base keeps the view model as receiver and the name and signature as the reference's
        // metadata. An arity of 1 matches Function1.
        super(1, baseViewModel, receiverClass(kind), receiverName(kind), receiverSignature(kind), 8);
        this.kind = kind;
    }

    /**
     * Maps kind to the class whose handler is referenced: 1 to ticket details, 2 and 3 to balance,
     * 4 to OTP confirmation, 5 to search, and 0 or any other value to ticket creation.
     */
    private static Class<?> receiverClass(int kind) {
        if (kind != 1) {
            if (kind != 2 && kind != 3) {
                if (kind == 4) {
                    return BaseOtpConfirmationViewModel.class;
                }
                if (kind != 5) {
                    return TicketCreationViewModel.class;
                }
                return SearchViewModel.class;
            } else {
                return BalanceViewModel.class;
            }
        } else {
            return TicketDetailsViewModel.class;
        }
    }

    /**
     * Serves kinds 2 and 3. Kind 2 launches the withdrawal intent, and every other kind, which in
     * practice is 3, launches the balance-clicked intent with the item.
     */
    public final void dispatchEvent(BalanceItem bi) {
        int kind = this.kind;
        if (kind != 2) {
            f6_2.n("p0", bi);
            BalanceViewModel binding4 = (BalanceViewModel) this.receiver;
            binding4.getClass();
            SimpleSyntaxExtensionsKt.intent(binding4, new BalanceClickedLambda(binding4, bi, null));
            return;
        } else {
            f6_2.n("p0", bi);
            BalanceViewModel binding5 = (BalanceViewModel) this.receiver;
            binding5.getClass();
            // The intent lambda captures bi and builds a new WithdrawalSourceLambda each time it
            // runs.
            SimpleSyntaxExtensionsKt.intent(binding5, (scope, continuation) -> new WithdrawalSourceLambda(bi).invoke(scope, continuation));
            return;
        }
    }

    /**
     * Serves kinds 0, 1 and 5. The default branch covers 5 and hands the list to the search view
     * model.
     */
    public final void dispatchList(List list) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                f6_2.n("p0", list);
                TicketCreationViewModel creationViewModel = (TicketCreationViewModel) receiver;
                creationViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(creationViewModel, new AttachmentsSelectedLambda(list, null));
                break;
            }
            case 1: {
                f6_2.n("p0", list);
                TicketDetailsViewModel detailsViewModel = (TicketDetailsViewModel) receiver;
                detailsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(detailsViewModel, new TicketAttachmentsLambda(list, null));
                break;
            }
            default: {
                f6_2.n("p0", list);
                SearchViewModel searchViewModel = (SearchViewModel) receiver;
                searchViewModel.getClass();
                CollectItemsContinuation collectItems = new CollectItemsContinuation(list, null);
                SimpleSyntaxExtensionsKt.intent(searchViewModel, collectItems);
                break;
            }
        }

    }

    /**
     * Gives the handler name for the base: 2 is withdraw, 3 is balance click, 4 is timer tick, 5
     * is search result, and anything else, including both 0 and 1, is attachments selected.
     */
    private static String receiverName(int kind) {
        if (kind != 2) {
            if (kind == 3) {
                return "onBalanceClicked";
            }
            if (kind != 4) {
                return kind != 5 ? "onAttachmentsSelected" : "onSearchResult";
            } else {
                return "onTimerTick";
            }
        } else {
            return "onWithdrawClicked";
        }
    }

    /**
     * Returns the JVM descriptor for the same handler in the same kind order as receiverName, so
     * the two must change together.
     */
    private static String receiverSignature(int kind) {
        if (kind != 2) {
            if (kind == 3) {
                return "onBalanceClicked(Lru/zalsavel/feature_home/presentation/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
            }
            if (kind != 4) {
                return kind != 5 ? "onAttachmentsSelected(Ljava/util/List;)Lkotlinx/coroutines/Job;" : "onSearchResult(Ljava/util/List;)Lkotlinx/coroutines/Job;";
            } else {
                return "onTimerTick(J)Lkotlinx/coroutines/Job;";
            }
        } else {
            return "onWithdrawClicked(Lru/zalsavel/feature_home/presentation/delegate/model/BalanceItem;)Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * Routes the argument by kind. An argument of the wrong type fails with a ClassCastException
     * at the cast.
     */
    public final Object invoke(final Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.dispatchList((List) arg);
                return unit;
            case 1:
                this.dispatchList((List) arg);
                return unit;
            case 2:
            case 3:
                this.dispatchEvent((BalanceItem) arg);
                return unit;
            case 4:
                // Kind 4 takes any Number and widens it to long, so an Integer 30 arrives as 30L.
                long millis = ((Number) arg).longValue();
                BaseOtpConfirmationViewModel timerViewModel = (BaseOtpConfirmationViewModel) this.receiver;
                timerViewModel.getClass();
                TimerTickLambda tick = new TimerTickLambda(millis, timerViewModel, null);
                SimpleSyntaxExtensionsKt.intent(timerViewModel, tick);
                return unit;
            default:
                this.dispatchList((List) arg);
                return unit;
        }
    }
}
