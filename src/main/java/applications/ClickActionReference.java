/*
 * Turns one integer kind into a no-argument callback that runs one click handler on one of many
 * view models. The constructor looks up the handler's owning class, name and JVM signature by kind
 * in ownerOf, nameOf and signatureOf. It hands these to the ae.a_2 superclass together with the
 * target object. invoke uses kind only to reach invokeAction, which casts field a to that kind's
 * owner type and starts an Orbit intent with that kind's suspend block. The three lookup tables
 * and invokeAction must agree kind for kind, so a new handler needs a case in all four switches.
 */
package applications;

import app.competition.CompetitionViewModel;
import app.competition.DetailsTapJob;
import competition.CompetitionTicketsSuspend;
import competition.ExchangeClickedSuspend;
import app.competition.results.AwaitingResultsViewModel;
import results.OkClickedSuspend;
import results.TicketsClickedSuspend;
import app.competition.finished.CompetitionFinishedViewModel;
import app.competition.finished.ProcessFinishedStatusAction;
import app.competition.finished.LoadFinishedStageAction;
import competition.viewmodel.CompetitionRegistrationViewModel;
import competition.viewmodel.RegistrationAcceptContinuation;
import app.gartavo.DeviceTrustingViewModel;
import app.gartavo.ApproveGartaVoLambda;
import app.gartavo.RejectGartaVoLambda;
import app.balance.presentation.BalanceViewModel;
import app.balance.presentation.AwaitLambda;
import balance.CloseBannerSuspend;
import app.loading2.MainViewModel;
import app.loading2.ShowErrorDialogSuspend;
import app.orderdetails.AppointOrderSuspend;
import app.orderdetails.OrderStatusRouter;
import app.orderdetails.OrderDetailsViewModel;
import orderdetails.OrderBackSuspend;
import orders2.OrdersViewModel;
import orders.OrdersChooseCompanySuspend;
import orders2.RouteMenuCoroutine;
import app.address.flow.AddressCollector;
import app.address.flow.AddressEmitCollector;
import app.address.flow.DataSourceCollector;
import app.address.flow.AddressRepository;
import app.orders.map.MapResetCoroutine;
import app.requisites.RequisitesViewModel;
import app.requisites.RequisiteTypeMenuContinuation;
import app.confirmation.BaseOtpConfirmationViewModel;
import app.confirmation.ResendRequester;
import app.confirmation.StateEmitter;
import app.infomessage.InfoMessageViewModel;
import infomessage.InfoActionSuspend;
import email.editing.EmailEditingViewModel;
import email.SaveEmailSuspend;
import app.fullname.FullNameEditingViewModel;
import fullname.SaveFullNameSuspend;
import app.search.SearchViewModel;
import app.search.InitSearchContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ClickActionReference extends ae.a_2 implements Function0 {
    /**
     * Selects the handler: 0 is the applications screen's company choice, and 1 to 29 belong to
     * the other screens listed in the switches below.
     */
    public final int kind;

    public ClickActionReference(int i, Object obj) {
        // The lookups are static so they can run as arguments to super, before the instance
        // exists. The literals 0 and 8 are the same for every kind.
        super(0, obj, ownerOf(i), nameOf(i), signatureOf(i), 8);
        // Kept so that invoke and invokeAction can dispatch on it after construction.
        this.kind = i;
    }

    // Class that declares the referenced click handler for each kind.
    private static Class<?> ownerOf(int i) {
        // Several kinds share an owner. For example, kinds 3, 4 and 5 all give
        // CompetitionViewModel, and each has its own handler name in nameOf.
        switch (i) {
            case 1:
            case 2:
                return AwaitingResultsViewModel.class;
            case 3:
            case 4:
            case 5:
                return CompetitionViewModel.class;
            case 6:
            case 7:
                return CompetitionFinishedViewModel.class;
            case 8:
                return CompetitionRegistrationViewModel.class;
            case 9:
            case 10:
                return DeviceTrustingViewModel.class;
            case 11:
            case 12:
                // Kinds 11 and 12, goToChooseCompany and the banner close, share BalanceViewModel.
                return BalanceViewModel.class;
            case 13:
                return InfoMessageViewModel.class;
            case 14:
                return MainViewModel.class;
            case 15:
            case 16:
            case 17:
                return OrderDetailsViewModel.class;
            case 18:
            case 19:
                return OrdersViewModel.class;
            case 20:
            case 21:
            case 22:
                // Kinds 20 to 22 target AddressRepository, and invokeAction posts intents on it
                // the same way as on the view models.
                return AddressRepository.class;
            // This is the map's app.orders.map.OrdersMapViewModel, a different class from the imported
            // orders2.OrdersViewModel of kinds 18 and 19. The qualified name keeps them apart.
            case 23:
                return app.orders.map.OrdersMapViewModel.class;
            case 24:
            case 25:
                return BaseOtpConfirmationViewModel.class;
            case 26:
                return EmailEditingViewModel.class;
            case 27:
                return FullNameEditingViewModel.class;
            case 28:
                return RequisitesViewModel.class;
            case 29:
                return SearchViewModel.class;
            default:
                // Kind 0 and any kind outside 1 to 29 resolve to ApplicationsViewModel.
                return ApplicationsViewModel.class;
        }
    }

    private static String nameOf(int i) {
        switch (i) {
            // Names repeat across owners. Kinds 1 and 6 are both onOkClicked, but on
            // AwaitingResultsViewModel and CompetitionFinishedViewModel, so a name identifies a
            // handler only together with ownerOf.
            case 1:
            case 6:
                return "onOkClicked";
            case 2:
            case 4:
            case 7:
                return "onTicketsClicked";
            case 3:
                return "onConditionsClicked";
            case 5:
                return "onExchangeClicked";
            case 8:
                return "onRegisterClicked";
            case 9:
                return "onApproveClicked";
            case 10:
                return "onRejectClicked";
            case 11:
                return "goToChooseCompany";
            case 12:
                return "onCloseTaxiSystemBannerClicked";
            case 13:
                return "onActionClicked";
            // Kind 14 on MainViewModel and kind 18 on OrdersViewModel share this name.
            case 14:
            case 18:
                return "onChooseCompanyClicked";
            case 15:
                return "onBackClicked";
            case 16:
                return "onPositiveClicked";
            case 17:
                return "onNegativeClicked";
            case 19:
                return "onOrdersMapClicked";
            case 20:
                return "onSelectCityClicked";
            case 21:
                return "onSelectStreetClicked";
            case 22:
                return "onApplyClicked";
            case 23:
                return "onUserLocationClicked";
            case 24:
                return "onResendCodeClicked";
            case 25:
                return "onTimerFinish";
            case 26:
            // Kind 26 belongs to EmailEditingViewModel and kind 27 to FullNameEditingViewModel.
            case 27:
                return "onSaveClicked";
            case 28:
                return "onCreateRequisiteClicked";
            case 29:
                return "onSearchResultError";
            default:
                // The applications screen handler is spelled onChoseCompanyClicked, which differs
                // from onChooseCompanyClicked of kinds 14 and 18, so the two are distinct names.
                return "onChoseCompanyClicked";
        }
    }

    private static String signatureOf(int i) {
        // Each string is the name from nameOf followed by a JVM method descriptor: empty
        // parentheses for no parameters and Lkotlinx/coroutines/Job; for a Job return. The case
        // grouping matches nameOf exactly, so the two switches must be edited together.
        switch (i) {
            case 1:
            case 6:
                return "onOkClicked()Lkotlinx/coroutines/Job;";
            case 2:
            case 4:
            case 7:
                return "onTicketsClicked()Lkotlinx/coroutines/Job;";
            case 3:
                return "onConditionsClicked()Lkotlinx/coroutines/Job;";
            case 5:
                return "onExchangeClicked()Lkotlinx/coroutines/Job;";
            case 8:
                return "onRegisterClicked()Lkotlinx/coroutines/Job;";
            case 9:
                return "onApproveClicked()Lkotlinx/coroutines/Job;";
            case 10:
                return "onRejectClicked()Lkotlinx/coroutines/Job;";
            case 11:
                return "goToChooseCompany()Lkotlinx/coroutines/Job;";
            case 12:
                return "onCloseTaxiSystemBannerClicked()Lkotlinx/coroutines/Job;";
            case 13:
                return "onActionClicked()Lkotlinx/coroutines/Job;";
            case 14:
            case 18:
                return "onChooseCompanyClicked()Lkotlinx/coroutines/Job;";
            case 15:
                return "onBackClicked()Lkotlinx/coroutines/Job;";
            case 16:
                return "onPositiveClicked()Lkotlinx/coroutines/Job;";
            case 17:
                return "onNegativeClicked()Lkotlinx/coroutines/Job;";
            case 19:
                return "onOrdersMapClicked()Lkotlinx/coroutines/Job;";
            case 20:
                return "onSelectCityClicked()Lkotlinx/coroutines/Job;";
            case 21:
                return "onSelectStreetClicked()Lkotlinx/coroutines/Job;";
            case 22:
                return "onApplyClicked()Lkotlinx/coroutines/Job;";
            case 23:
                return "onUserLocationClicked()Lkotlinx/coroutines/Job;";
            case 24:
                return "onResendCodeClicked()Lkotlinx/coroutines/Job;";
            case 25:
                return "onTimerFinish()Lkotlinx/coroutines/Job;";
            case 26:
            case 27:
                return "onSaveClicked()Lkotlinx/coroutines/Job;";
            case 28:
                return "onCreateRequisiteClicked()Lkotlinx/coroutines/Job;";
            case 29:
                return "onSearchResultError()Lkotlinx/coroutines/Job;";
            default:
                // Shares the default with nameOf, so kind 0 and out-of-range kinds get this
                // descriptor.
                return "onChoseCompanyClicked()Lkotlinx/coroutines/Job;";
        }
    }

    /**
     * For kinds 0 to 29, each case casts field a to the class that ownerOf gives for that kind. It
     * then passes one new suspend block to SimpleSyntaxExtensionsKt.intent and returns nothing.
     */
    public final void invokeAction() {
        int i = this.kind;
        // The target is read once and cast inside each case, so an object of the wrong type for
        // the kind throws ClassCastException.
        Object obj = this.a;
        switch (i) {
            case 0:
                ApplicationsViewModel applicationsViewModel = (ApplicationsViewModel) obj;
                // getClass() dereferences the target, so a null target throws NullPointerException
                // before any intent starts; every case repeats this step.
                applicationsViewModel.getClass();
                // ChoseCompany is built from (2, null) and gets no view model reference.
                SimpleSyntaxExtensionsKt.intent(applicationsViewModel, new ChoseCompany(2, null));
                return;
            case 1:
                AwaitingResultsViewModel awaitingResultsViewModel = (AwaitingResultsViewModel) obj;
                awaitingResultsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(awaitingResultsViewModel, new OkClickedSuspend(awaitingResultsViewModel, null));
                return;
            case 2:
                AwaitingResultsViewModel awaitingResultsViewModel2 = (AwaitingResultsViewModel) obj;
                awaitingResultsViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(awaitingResultsViewModel2, new TicketsClickedSuspend(awaitingResultsViewModel2, null));
                return;
            // Kinds 3 to 5 all target CompetitionViewModel and differ only in the block they
            // start.
            case 3:
                CompetitionViewModel competitionViewModel = (CompetitionViewModel) obj;
                competitionViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionViewModel, new DetailsTapJob(competitionViewModel, null));
                return;
            case 4:
                CompetitionViewModel competitionViewModel2 = (CompetitionViewModel) obj;
                competitionViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionViewModel2, new CompetitionTicketsSuspend(competitionViewModel2, null));
                return;
            case 5:
                CompetitionViewModel competitionViewModel3 = (CompetitionViewModel) obj;
                competitionViewModel3.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionViewModel3, new ExchangeClickedSuspend(competitionViewModel3, null));
                return;
            // Kinds 6 and 7 reuse the onOkClicked and onTicketsClicked names of kinds 1 and 2, but
            // their blocks are built on CompetitionFinishedViewModel.
            case 6:
                CompetitionFinishedViewModel competitionFinishedViewModel = (CompetitionFinishedViewModel) obj;
                competitionFinishedViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionFinishedViewModel, new ProcessFinishedStatusAction(competitionFinishedViewModel, null));
                return;
            case 7:
                CompetitionFinishedViewModel competitionFinishedViewModel2 = (CompetitionFinishedViewModel) obj;
                competitionFinishedViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionFinishedViewModel2, new LoadFinishedStageAction(competitionFinishedViewModel2, null));
                return;
            case 8:
                CompetitionRegistrationViewModel competitionRegistrationViewModel = (CompetitionRegistrationViewModel) obj;
                competitionRegistrationViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(competitionRegistrationViewModel, new RegistrationAcceptContinuation(competitionRegistrationViewModel, null));
                return;
            case 9:
                DeviceTrustingViewModel deviceTrustingViewModel = (DeviceTrustingViewModel) obj;
                deviceTrustingViewModel.getClass();
                // Kinds 9 and 10 pair approve and reject on DeviceTrustingViewModel, and each
                // starts its own block.
                SimpleSyntaxExtensionsKt.intent(deviceTrustingViewModel, new ApproveGartaVoLambda(deviceTrustingViewModel, null));
                return;
            case 10:
                DeviceTrustingViewModel deviceTrustingViewModel2 = (DeviceTrustingViewModel) obj;
                deviceTrustingViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(deviceTrustingViewModel2, new RejectGartaVoLambda(deviceTrustingViewModel2, null));
                return;
            case 11:
                BalanceViewModel balanceViewModel = (BalanceViewModel) obj;
                balanceViewModel.getClass();
                // This block and those of kinds 0, 13, 14, 15, 18, 20, 23 and the default are
                // built from (2, null) with no view model reference. The remaining cases take the
                // target as their first argument.
                SimpleSyntaxExtensionsKt.intent(balanceViewModel, new AwaitLambda(2, null));
                return;
            case 12:
                BalanceViewModel balanceViewModel2 = (BalanceViewModel) obj;
                balanceViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(balanceViewModel2, new CloseBannerSuspend(balanceViewModel2, null));
                return;
            case 13:
                InfoMessageViewModel infoMessageViewModel = (InfoMessageViewModel) obj;
                infoMessageViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(infoMessageViewModel, new InfoActionSuspend(2, null));
                return;
            case 14:
                MainViewModel mainViewModel = (MainViewModel) obj;
                mainViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(mainViewModel, new ShowErrorDialogSuspend(2, null));
                return;
            // Kinds 15 to 17 share OrderDetailsViewModel, and only 16 and 17 pass the view model
            // to their block.
            case 15:
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) obj;
                orderDetailsViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel, new OrderBackSuspend(2, null));
                return;
            case 16:
                OrderDetailsViewModel orderDetailsViewModel2 = (OrderDetailsViewModel) obj;
                orderDetailsViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel2, new OrderStatusRouter(orderDetailsViewModel2, null));
                return;
            case 17:
                OrderDetailsViewModel orderDetailsViewModel3 = (OrderDetailsViewModel) obj;
                orderDetailsViewModel3.getClass();
                SimpleSyntaxExtensionsKt.intent(orderDetailsViewModel3, new AppointOrderSuspend(orderDetailsViewModel3, null));
                return;
            case 18:
                OrdersViewModel ordersViewModel = (OrdersViewModel) obj;
                ordersViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(ordersViewModel, new OrdersChooseCompanySuspend(2, null));
                return;
            case 19:
                OrdersViewModel ordersViewModel2 = (OrdersViewModel) obj;
                ordersViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(ordersViewModel2, new RouteMenuCoroutine(ordersViewModel2, null));
                return;
            // The address cases call intent on AddressRepository just as the cases above call it
            // on view models.
            case 20:
                AddressRepository addressRepository = (AddressRepository) obj;
                addressRepository.getClass();
                SimpleSyntaxExtensionsKt.intent(addressRepository, new AddressEmitCollector(2, null));
                return;
            case 21:
                AddressRepository addressRepository2 = (AddressRepository) obj;
                addressRepository2.getClass();
                SimpleSyntaxExtensionsKt.intent(addressRepository2, new DataSourceCollector(addressRepository2, null));
                return;
            case 22:
                AddressRepository addressRepository3 = (AddressRepository) obj;
                addressRepository3.getClass();
                SimpleSyntaxExtensionsKt.intent(addressRepository3, new AddressCollector(addressRepository3, null));
                return;
            case 23:
                // The cast type matches ownerOf for kind 23.
                app.orders.map.OrdersMapViewModel ordersViewModel3 = (app.orders.map.OrdersMapViewModel) obj;
                ordersViewModel3.getClass();
                SimpleSyntaxExtensionsKt.intent(ordersViewModel3, new MapResetCoroutine(2, null));
                return;
            // Kinds 24 and 25 both target BaseOtpConfirmationViewModel, for resending the code and
            // for the timer finishing.
            case 24:
                BaseOtpConfirmationViewModel baseOtpConfirmationViewModel = (BaseOtpConfirmationViewModel) obj;
                baseOtpConfirmationViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(baseOtpConfirmationViewModel, new ResendRequester(baseOtpConfirmationViewModel, null));
                return;
            case 25:
                BaseOtpConfirmationViewModel baseOtpConfirmationViewModel2 = (BaseOtpConfirmationViewModel) obj;
                baseOtpConfirmationViewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(baseOtpConfirmationViewModel2, new StateEmitter(baseOtpConfirmationViewModel2, null));
                return;
            case 26:
                EmailEditingViewModel emailEditingViewModel = (EmailEditingViewModel) obj;
                emailEditingViewModel.getClass();
                // Kinds 26 and 27 share the name onSaveClicked but cast to different view models
                // and start different save blocks, so the kind decides the action, not the name.
                SimpleSyntaxExtensionsKt.intent(emailEditingViewModel, new SaveEmailSuspend(emailEditingViewModel, null));
                return;
            case 27:
                FullNameEditingViewModel fullNameEditingViewModel = (FullNameEditingViewModel) obj;
                fullNameEditingViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(fullNameEditingViewModel, new SaveFullNameSuspend(fullNameEditingViewModel, null));
                return;
            case 28:
                RequisitesViewModel requisitesViewModel = (RequisitesViewModel) obj;
                requisitesViewModel.getClass();
                // Kind 28 is onCreateRequisiteClicked in nameOf, and its block receives the
                // requisites view model.
                SimpleSyntaxExtensionsKt.intent(requisitesViewModel, new RequisiteTypeMenuContinuation(requisitesViewModel, null));
                return;
            // Kind 29 reaches this branch and casts the target to SearchViewModel.
            default:
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                searchViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(searchViewModel, new InitSearchContinuation(2, null));
                return;
        }
    }

    /**
     * Each of the 30 branches calls invokeAction and returns Unit, so the effect of a kind comes
     * entirely from invokeAction's own switch.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 2:
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            case 6:
                invokeAction();
                return unit;
            case 7:
                invokeAction();
                return unit;
            case 8:
                invokeAction();
                return unit;
            case 9:
                invokeAction();
                return unit;
            case 10:
                invokeAction();
                return unit;
            case 11:
                invokeAction();
                return unit;
            case 12:
                invokeAction();
                return unit;
            case 13:
                invokeAction();
                return unit;
            case 14:
                invokeAction();
                return unit;
            case 15:
                invokeAction();
                return unit;
            case 16:
                invokeAction();
                return unit;
            case 17:
                invokeAction();
                return unit;
            case 18:
                invokeAction();
                return unit;
            case 19:
                invokeAction();
                return unit;
            case 20:
                invokeAction();
                return unit;
            case 21:
                invokeAction();
                return unit;
            case 22:
                invokeAction();
                return unit;
            case 23:
                invokeAction();
                return unit;
            case 24:
                invokeAction();
                return unit;
            case 25:
                invokeAction();
                return unit;
            case 26:
                invokeAction();
                return unit;
            case 27:
                invokeAction();
                return unit;
            case 28:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }
}
