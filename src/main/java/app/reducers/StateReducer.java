/*
 * Packs thirty small behaviours into one one-argument function: the caseId chosen at construction
 * picks the branch in invoke, and payload carries the object that branch reads, such as a view
 * model, fragment, view binding or plain value. Most branches are Orbit reduce steps that take a
 * SimpleContext, read its current state and return a copy rebuilt from data held by the payload.
 * The rest act on a view, fragment, dialog or activity and return Unit, map a support info
 * response, return a formatted string, or delegate to another function. Cases 3 and 4 share
 * reduceTickets, which reads the same caseId field to choose its own branch. Every throwable
 * raised inside invoke goes through rethrow and leaves unchanged.
 */
package app.reducers;

import androidx.fragment.app.FragmentKt;

import ui.webview.WebViewScreenBinding;

import app.address.flow.AddressRepository;
import app.address.flow.LocationSelectionState;

import app.agreement.signing.NorlaRoState;
import norlaro.NorlaRoViewModel;

import app.di2.AnalyticsModule;

import analyticsapi.AnalyticsApi;

import app.analytics3.AnalyticsPrefs;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import app.auth.flow2.AuthState;

import app.competition.results.AwaitingResultsState;

import button.ProgressButton;

import c7.f6_2;

import com.google.android.material.button.MaterialButton;

import companies2.CompaniesState;
import companies2.CompaniesViewModel;

import data.company.CompanyItem;

import app.competition.stage.CompetitionInProgressStageModel;
import app.competition.stage.CompetitionRegistrationStageModel;
import app.competition.stage.ConditionsModel;

import layout.ButtonsToolbarBinding;
import competitionviews.ToggleBinding;

import app.competition2.CompetitionConditionsState;

import app.competition3.CompetitionContainerState;

import app.deeplink.DeepLinkHandler;

import dictionary.DictionaryModel;
import dictionary.DictionaryOptionModel;

import app.ui.diff.DiffItem;

import app.events.ClientInfo;
import app.events.ProjectRef;

import app.media.TicketFiltersState;

import kotlin.Unit;

import app.balance.presentation.BalanceViewModel;
import app.balance.presentation.HomeState;

import ui.items2.BalanceItem;
import ui.items2.BalancesRefreshMessageItem;
import ui.items2.BannerItem;
import ui.items2.BannerListItem;
import ui.items2.CompetitionBannerItem;
import ui.items2.HomeMenuBarItem;
import ui.items2.HomeMenuBarModuleItem;

import deeplink.navigation.DeeplinkResolver;

import app.home.model.BannerItemModel;
import app.home.model.BannerListModuleModel;
import app.home.model.CompetitionModuleModel;
import app.home.model.HomeMenuBarItemModel;
import app.home.model.MenuBarModuleModel;

import feature.home.HomeModuleLoadInfo;

import shimmer.BalanceShimmerItem;
import shimmer.BannerListShimmerItem;
import shimmer.CompetitionBannerShimmerItem;
import shimmer.MenuBarShimmerItem;

import app.items.DatePickerItem;
import app.items.EmailInputItem;
import app.items.PhoneInputItem;
import app.items.TextGroupItem;
import app.items.TextHintItem;
import app.items.TextInputItem;
import app.items.TitleItem;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import belvavia.BelvaViaDependencies;
import app.belvavia.BelvaViaState;

import app.loading.state.LoadInfo;

import app.loading2.MainViewModel;
import app.loading2.MoreState;

import app.listitems.MoreModuleItem;
import app.listitems.StaticListItem;

import modules.LegalFormModuleModel;
import modules.ModuleLegalFormModel;
import modules.ModuleModel;

import app.profile.menu.AdditionalItem;
import app.profile.menu.AppInfo2;
import app.profile.menu.Contacts;
import app.profile.menu.FeedbackSupport;
import app.profile.menu.LegalForm;
import app.profile.menu.ModuleType;
import app.profile.menu.Profile;
import app.profile.menu.Requisite;
import app.profile.menu.TechnicalSupport;

import kotlin.collections.CollectionsKt;

import news.presentation.NewsState;
import news.presentation.NewsViewModel;

import newsdetails.OrbitState;

import newsmodel.NewsDetails;
import newsmodel.NewsItem;

import newsui.NewsItemModel;

import kotlin.collections.EmptyList;

import orders2.OrdersState;
import orders2.OrdersViewModel;

import app.orders.map.OrdersMapState;

import app.model.profile.LegalFormModel;
import app.model.profile.ProfileModel;
import app.model.profile.TaxModel2;

import push.tokens.PushTokenApi;

import competition.viewmodel.CompetitionRegistrationState;

import app.competition.ReplenishmentMappersKt;

import app.orders.OrdersController;

import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.zalsavel.MainActivity;
import ru.zalsavel.component.phone_number_input.PhoneNumberInput;
import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;
import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core.domain.entity.CoordinatesModel;
import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.core.presentation.dialog.menu.BottomMenuDialog;
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.InfoMessageModel;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_acquiring_impl.presentation.AcquiringFragment;
import ru.zalsavel.feature_agreement_impl.presentation.NorlaRoFieldId;
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;
import ru.zalsavel.feature_competition.presentation.finished.CompetitionFinishedFragment;
import ru.zalsavel.feature_competition.presentation.tickets.CompetitionTicketsFragment;
import ru.zalsavel.feature_home.domain.model.HomeModuleType;
import ru.zalsavel.feature_info_message.presentation.InfoMessageFragment;
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

import servicetypes.ServiceTypeMapper;

import app.settings.StateMapper;

import taxi.protaxi.R;

import app.ticket.mapping.TicketHolder;

import tickets.presentation.TicketsState;

import app.tickets.TicketCreationState;

import ui.InputValidator;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Extending Lambda with arity one and implementing Function1 lets an instance be handed to any API
 * that expects a one-argument function. Both fields are final, so the same instance can be invoked
 * repeatedly, and each call builds its result from whatever the payload holds at that moment.
 */
public final class StateReducer extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default branch, which expects a CoordinatesModel payload. It is
     * fixed for the life of the instance.
     */
    public final int caseId;
    /**
     * The object the chosen branch works on. Its type is never checked up front; each branch casts
     * it, so pairing a caseId with the wrong payload type fails with ClassCastException only when
     * invoke runs.
     */
    public final Object payload;

    public StateReducer(int caseId, Object payload) {
        // Declares arity one to Lambda, matching the single argument that invoke accepts.
        super(1);
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Shared body for cases 3 and 4 of invoke. It reads the caseId field instead of taking a
     * parameter, so it gives the intended result only when called from those two cases. Case 3
     * stores new filters; any other value, in practice 4, puts a new ticket at the head of the
     * list.
     */
    public final TicketsState reduceTickets(SimpleContext reduce) {
        int caseId = this.caseId;
        Object payload = this.payload;
        switch (caseId) {
            case 3:
                f6_2.n("$this$reduce", reduce);
                // The payload is passed as the new FiltersModel with the boolean argument set to
                // true.
                return TicketsState.copy((TicketsState) reduce.getState(), null, (FiltersModel) payload, null, true, null, false, 0L, 0L, 245);
            default: {
                f6_2.n("$this$reduce", reduce);
                TicketsState ticketsState = (TicketsState) reduce.getState();
                LoadInfo loadInfo = ticketsState.loadInfo;
                // Calling getClass on a null loadInfo throws NullPointerException here, so a state
                // without load info fails before anything is built.
                loadInfo.getClass();
                // Builds a new LoadInfo from the current one with its boolean argument set to
                // true.
                LoadInfo copiedLoadInfo = LoadInfo.copy$default(loadInfo, 0, false, true, 3);
                // Here the payload must be a TicketModel, the ticket to add.
                TicketModel ticket = (TicketModel) payload;
                ListBuilder listBuilder = new ListBuilder();
                // The new ticket is added first and the existing tickets after it, so the newest
                // appears at the top. With tickets [A, B] and payload T the result is [T, A, B]; a
                // null ticket list counts as empty and yields [T].
                listBuilder.add(ticket);
                List list = ticketsState.tickets;
                listBuilder.addAll((Collection) (list == null ? EmptyList.INSTANCE : list));
                // The new list and the copied LoadInfo go into the copy, while the filters
                // argument is left null.
                return TicketsState.copy(ticketsState, CollectionsKt.build(listBuilder), null, copiedLoadInfo, false, null, false, 0L, 0L, 250);
            }
        }
    }

    /**
     * Runs the branch chosen by caseId. The argument's meaning depends on the branch: a
     * SimpleContext for reduce branches, a value such as a URL, country, list or boolean for the
     * UI callbacks, and the response for case 0. The result is accordingly a new state, Unit, a
     * String or a TechSupportInfoModel.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, so any failure, checked or not, goes through rethrow
        // instead of being wrapped.
        try {
            int caseId = this.caseId;
            Object payload = this.payload;
            switch (caseId) {
                case 0: {
                    // Maps a support info response into the domain model. The payload is a
                    // PushTokenApi whose credentials field must hold a TicketHolder; only it and
                    // its data field are null-checked through getClass, since the mapping itself
                    // happens inline below.
                    TechSupportInfoResp techSupportInfoResp = (TechSupportInfoResp) obj;
                    f6_2.n("it", techSupportInfoResp);
                    TicketHolder mapper = (TicketHolder) ((PushTokenApi) payload).credentials;
                    mapper.getClass();
                    List topicsResp = techSupportInfoResp.getTopics();
                    // A missing topic list becomes an empty one, so the result then holds no
                    // topics instead of failing.
                    if (topicsResp == null) {
                        topicsResp = EmptyList.INSTANCE;
                    }
                    Iterable iterable = (Iterable) topicsResp;
                    // Presizes the list with the source size when it is a Collection, or 10
                    // otherwise. Topics keep the order in which the response lists them.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        TechSupportInfoResp.TopicResp from = (TechSupportInfoResp.TopicResp) it.next();
                        mapper.data.getClass();
                        f6_2.n("from", from);
                        String name = from.getName();
                        // A null name is treated as empty and then trimmed, so "  Billing  "
                        // becomes "Billing" and null becomes "".
                        if (name == null) {
                            name = "";
                        }
                        String trimmedName = StringsKt.trim((CharSequence) name).toString().toString();
                        String welcomeText = from.getWelcomeText();
                        // The welcome text follows the same rule as the name: null becomes "" and
                        // surrounding whitespace is removed.
                        if (welcomeText == null) {
                            welcomeText = "";
                        }
                        String trimmedWelcomeText = StringsKt.trim((CharSequence) welcomeText).toString().toString();
                        // The id is passed through as received, without trimming or a null
                        // default.
                        String id = from.getId();
                        arrayList.add(new TopicModel(id, trimmedName, trimmedWelcomeText));
                    }
                    // Brand name, API key and channel API key each fall back to "" when absent,
                    // but unlike the topic fields they are not trimmed.
                    String brandName = techSupportInfoResp.getBrandName();
                    if (brandName == null) {
                        brandName = "";
                    }
                    String apiKey = techSupportInfoResp.getApiKey();
                    if (apiKey == null) {
                        apiKey = "";
                    }
                    String channelApiKey = techSupportInfoResp.getChannelApiKey();
                    return new TechSupportInfoModel(arrayList, brandName, apiKey, channelApiKey != null ? channelApiKey : "");
                }
                case 1: {
                    // Swaps only the selected topic into TicketCreationState. Message,
                    // attachments, loading flag, error flag and title are read from the current
                    // state and passed back as they are.
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    TicketCreationState ticketCreationState = (TicketCreationState) reduce.getState(); return ticketCreationState.copy((TopicModel) payload, ticketCreationState.getMessage(), ticketCreationState.getAttachments(), ticketCreationState.isLoading(), ticketCreationState.getHasError(), ticketCreationState.getTitle());
                }
                case 2: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Changes only the period of the ticket filters. The payload Pair becomes the
                    // new period, and the closed-ticket flag is read from the current filters
                    // before a new FiltersModel is built, so that setting is kept.
                    TicketFiltersState ticketFiltersState = (TicketFiltersState) reduce.getState();
                    FiltersModel filters = ticketFiltersState.filters;
                    Pair period = (Pair) payload;
                    boolean areClosedTicketsHidden = filters.getAreClosedTicketsHidden();
                    filters.getClass();
                    return TicketFiltersState.withFilters(ticketFiltersState, new FiltersModel(period, areClosedTicketsHidden));
                }
                case 3:
                    // The caseId field still holds 3, so reduceTickets takes its filters branch.
                    return reduceTickets((SimpleContext) obj);
                case 4:
                    // The caseId field holds 4, which reduceTickets handles in its default branch
                    // by prepending the payload ticket.
                    return reduceTickets((SimpleContext) obj);
                case 5: {
                    // The Unit argument carries no data; the branch needs only the MainActivity in
                    // payload.
                    f6_2.n("it", (Unit) obj);
                    MainActivity activity = (MainActivity) payload;
                    activity.getClass();
                    // Restarts the app on a fresh task
                    Intent intent = new Intent(activity, MainActivity.class);
                    // setFlags replaces any flags on the new intent with this single numeric
                    // value. The intent targets MainActivity itself and is started from the
                    // current activity.
                    intent.setFlags(268468224);
                    // The current activity is not finished in this branch; it returns Unit as soon
                    // as startActivity has been called.
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Forwards the country picked in a country list to the PhoneNumberInput held
                    // in payload.
                    PhoneNumberCountry country = (PhoneNumberCountry) obj;
                    f6_2.n("country", country);
                    PhoneNumberInput.forwardCountry2((PhoneNumberInput) payload, country);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Reports a bottom menu choice back to whoever opened the dialog. The result
                    // bundle carries the request id under "menuRequestId" and the chosen item
                    // under "menuResult".
                    Pair[] results = new Pair[2];
                    BottomMenuSelectableItem item = (BottomMenuSelectableItem) obj;
                    f6_2.n("it", item);
                    BottomMenuDialog dialog = (BottomMenuDialog) payload;
                    // The request key must be present in the dialog arguments, because the result
                    // is published under it.
                    String requestKey = dialog.requireArguments().getString("requestKey");
                    f6_2.j(requestKey);
                    // The request id is put into the bundle as read, so if the argument is absent
                    // the bundle holds null under "menuRequestId".
                    String requestId = dialog.requireArguments().getString("requestId");
                    results[0] = new Pair("menuRequestId", requestId);
                    results[1] = new Pair("menuResult", item);
                    // The result is set under requestKey first; only then does the dialog navigate
                    // up and close.
                    FragmentKt.setFragmentResult(dialog, requestKey, BundleKt.bundleOf(results));
                    NavHostFragment.findNavController(dialog).navigateUp();
                    return Unit.INSTANCE;
                }
                case 8:
                    // Delegates to a new app.di.StatistClientInfo built around the payload and
                    // returns whatever its invoke returns for obj.
                    return new app.di.StatistClientInfo(payload).invoke(obj);
                case 9: {
                    // Loads the given URL into the web view of the AcquiringFragment's binding and
                    // returns Unit.
                    String url = (String) obj;
                    f6_2.n("url", url);
                    AcquiringFragment fragment = (AcquiringFragment) payload;
                    fragment.getClass();
                    fragment.getBinding().webView.loadUrl(url);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Rebuilds the agreement signing form from data held by the NorlaRoViewModel
                    // in payload. Its router field supplies the StateMapper, agreement gives the
                    // company title and URL, analyticsCache holds the profile, and title, subtitle
                    // and signingDate supply the email, passport number and issue date.
                    NorlaRoState norlaRoState = (NorlaRoState) reduce.getState();
                    NorlaRoViewModel viewModel = (NorlaRoViewModel) payload;
                    StateMapper stateMapper = viewModel.router;
                    boolean isSigning = norlaRoState.isSigning;
                    AgreementModel agreementModel = viewModel.agreement;
                    String legalEntityName = agreementModel.getTitle();
                    ProfileModel profileModel = (ProfileModel) viewModel.analyticsCache;
                    String email = viewModel.title;
                    String passportNumber = viewModel.subtitle;
                    LocalDate passportIssueDate = viewModel.signingDate;
                    stateMapper.getClass();
                    f6_2.n("legalEntityName", legalEntityName);
                    f6_2.n("email", email);
                    f6_2.n("passportNumber", passportNumber);
                    ListBuilder items = new ListBuilder();
                    // Both flags are the inverse of isSigning: when isSigning is true, neither the
                    // passport fields nor the email can be edited.
                    boolean z = !isSigning;
                    boolean isEmailEditable = !isSigning;
                    ListBuilder companyItems = new ListBuilder();
                    // The company group always comes first: a hint line and a read-only field
                    // holding the agreement title.
                    companyItems.add(new TextHintItem(StringResourceKt.ofInt(R.string.agreement_signing_hint)));
                    companyItems.add(new TextInputItem(NorlaRoFieldId.COMPANY.getValue(), legalEntityName, StringResourceKt.ofInt(R.string.agreement_signing_company_hint), false));
                    items.addAll(CollectionsKt.build(companyItems));
                    // Personal data and contact groups appear only when a profile is cached. Names
                    // and phone are always read-only, and only the email field follows isSigning.
                    // With a profile the form has 12 items; without one it has 5.
                    if (profileModel != null) {
                        ListBuilder personalItems = new ListBuilder();
                        personalItems.add(new TextGroupItem(StringResourceKt.ofInt(R.string.agreement_signing_personal_data_title)));
                        personalItems.add(new TextInputItem(NorlaRoFieldId.LAST_NAME.getValue(), profileModel.lastName, StringResourceKt.ofInt(R.string.agreement_signing_last_name_hint), false));
                        personalItems.add(new TextInputItem(NorlaRoFieldId.FIRST_NAME.getValue(), profileModel.firstName, StringResourceKt.ofInt(R.string.agreement_signing_first_name_hint), false));
                        personalItems.add(new TextInputItem(NorlaRoFieldId.MIDDLE_NAME.getValue(), profileModel.middleName, StringResourceKt.ofInt(R.string.agreement_signing_middle_name_hint), false));
                        items.addAll(CollectionsKt.build(personalItems));
                        ListBuilder contactItems = new ListBuilder();
                        contactItems.add(new TextGroupItem(StringResourceKt.ofInt(R.string.agreement_signing_contacts_title)));
                        contactItems.add(new PhoneInputItem(NorlaRoFieldId.PHONE.getValue(), profileModel.phone, StringResourceKt.ofInt(R.string.agreement_signing_phone_number_hint), false));
                        contactItems.add(new EmailInputItem(NorlaRoFieldId.EMAIL.getValue(), email, StringResourceKt.ofInt(R.string.agreement_signing_email_hint), isEmailEditable, 16));
                        items.addAll(CollectionsKt.build(contactItems));
                    }
                    // The passport group is always added last, after the optional profile groups.
                    // Number and issue date are editable only when isSigning is false.
                    ListBuilder passportItems = new ListBuilder();
                    passportItems.add(new TextGroupItem(StringResourceKt.ofInt(R.string.agreement_signing_passport_title)));
                    passportItems.add(new TextInputItem(NorlaRoFieldId.PASSPORT_NUMBER.getValue(), passportNumber, StringResourceKt.ofInt(R.string.agreement_signing_passport_number_hint), z));
                    passportItems.add(new DatePickerItem(NorlaRoFieldId.PASSPORT_ISSUE_DATE.getValue(), passportIssueDate, StringResourceKt.ofInt(R.string.agreement_signing_passport_date_hint), z));
                    items.addAll(CollectionsKt.build(passportItems));
                    // The rebuilt form list, the current isSignEnabled value and the agreement URL
                    // are passed into the copy.
                    return NorlaRoState.copy$default(norlaRoState, CollectionsKt.build(items), false, norlaRoState.isSignEnabled, false, null, agreementModel.getUrl(), 26);
                }
                case 11: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Stores the payload country in AuthState; the other arguments are handed to
                    // copy as given.
                    return AuthState.copy((AuthState) reduce.getState(), null, (PhoneNumberCountry) payload, null, false, false, 61);
                }
                case 12: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Maps the view model's companies into CompanyItem rows of id, title and
                    // company type title, keeping their order.
                    CompaniesState companiesState = (CompaniesState) reduce.getState();
                    CompaniesViewModel viewModel = (CompaniesViewModel) payload;
                    List companies = viewModel.companies;
                    List companyItems = null;
                    if (companies != null) {
                        viewModel.interactor.getClass();
                        Iterable iterable = (Iterable) companies;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            CompanyModel companyModel = (CompanyModel) it.next();
                            arrayList.add(new CompanyItem(companyModel.getId(), companyModel.getTitle(), companyModel.getCompanyType().getTitle()));
                        }
                        companyItems = arrayList;
                    }
                    List items = companyItems;
                    // The loading state is derived from the same companies field. Null gives an
                    // empty item list with LOADED, an empty list gives EMPTY, and a list of two
                    // companies gives two rows with LOADED.
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    List currentCompanies = viewModel.companies;
                    return CompaniesState.copy(companiesState, items, (currentCompanies == null || !currentCompanies.isEmpty()) ? LoadingState.LOADED : LoadingState.EMPTY, 2);
                }
                case 13: {
                    CompetitionAwaitingResultsStageModel competitionAwaitingResultsStageModel = (CompetitionAwaitingResultsStageModel) obj;
                    // A null stage leaves the toolbar and texts untouched and still returns Unit.
                    if (competitionAwaitingResultsStageModel != null) {
                        ButtonsToolbarBinding buttonsToolbarBinding = (ButtonsToolbarBinding) payload;
                        // The toolbar shows the stage title and the text view its message. The
                        // second button is visible only when the stage has at least one ticket.
                        buttonsToolbarBinding.toolbar.setTitle(competitionAwaitingResultsStageModel.getTitle());
                        buttonsToolbarBinding.titleView.setText(competitionAwaitingResultsStageModel.getMessage());
                        MaterialButton materialButton = buttonsToolbarBinding.secondButton;
                        f6_2.l("btnCompetitionAwaitingResultsWatchTickets", materialButton);
                        ViewKt.setVisible(materialButton, !((Collection) competitionAwaitingResultsStageModel.getTickets()).isEmpty());
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // The current state is discarded apart from the null check by getClass; a new
                    // AwaitingResultsState is built from the payload stage alone.
                    AwaitingResultsState awaitingResultsState = (AwaitingResultsState) reduce.getState();
                    CompetitionAwaitingResultsStageModel awaitingResultsStage = (CompetitionAwaitingResultsStageModel) payload;
                    awaitingResultsState.getClass();
                    return new AwaitingResultsState(awaitingResultsStage);
                }
                case 15: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Like case 14, this builds a brand new state; only the conditions of the
                    // in-progress stage in payload are kept.
                    CompetitionConditionsState competitionConditionsState = (CompetitionConditionsState) reduce.getState();
                    ConditionsModel conditionsModel = ((CompetitionInProgressStageModel) payload).conditions;
                    competitionConditionsState.getClass();
                    return new CompetitionConditionsState(conditionsModel);
                }
                case 16: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Puts the payload loading state into the container state. The payload must be
                    // the LoadingState type nested in the feature's container state.
                    return CompetitionContainerState.copy((CompetitionContainerState) reduce.getState(), (ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState) payload, false, 2);
                }
                case 17: {
                    String ticket = (String) obj;
                    f6_2.n("it", ticket);
                    // Builds the winning-ticket text by inserting the ticket into a string
                    // resource. This branch returns the String itself instead of Unit.
                    String string = ((CompetitionFinishedFragment) payload).requireContext().getString(R.string.competition_finished_user_winning_ticket, new Object[]{ticket});
                    f6_2.l("getString(...)", string);
                    return string;
                }
                case 18: {
                    // Unboxing happens here, so a null argument throws NullPointerException before
                    // the switch view is touched.
                    boolean booleanValue = (Boolean) obj;
                    ((ToggleBinding) payload).switchView.setChecked(booleanValue);
                    return Unit.INSTANCE;
                }
                case 19: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Stores the payload registration stage in CompetitionRegistrationState.
                    return CompetitionRegistrationState.copy((CompetitionRegistrationState) reduce.getState(), (CompetitionRegistrationStageModel) payload, false, 2);
                }
                case 20: {
                    List tickets = (List) obj;
                    f6_2.n("it", tickets);
                    ((CompetitionTicketsFragment) payload).ticketsAdapter.setItems(tickets);
                    return Unit.INSTANCE;
                }
                case 21: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Builds the home screen list from the module load infos held by the
                    // BalanceViewModel. The order is fixed: refresh message, competition banner,
                    // menu bar, banner list, then balances with the system banner placed among
                    // them. For each module type only the first matching entry is used.
                    HomeState homeState = (HomeState) reduce.getState();
                    BalanceViewModel viewModel = (BalanceViewModel) payload;
                    DeeplinkResolver deeplinkResolver = viewModel.resources;
                    List moduleLoadInfos = viewModel.modules;
                    deeplinkResolver.getClass();
                    f6_2.n("moduleLoadInfos", moduleLoadInfos);
                    ListBuilder builder = new ListBuilder();
                    // The refresh message item is always first, whatever the modules contain.
                    builder.add(BalancesRefreshMessageItem.INSTANCE);
                    Iterable iterable = (Iterable) moduleLoadInfos;

                    // Linear scan for the first COMPETITION entry; later entries of the same type
                    // are ignored.
                    Iterator competitionIterator = iterable.iterator();
                    Object competitionCandidate;
                    while (true) {
                        if (!competitionIterator.hasNext()) {
                            competitionCandidate = null;
                            break;
                        }
                        competitionCandidate = competitionIterator.next();
                        if (((HomeModuleLoadInfo) competitionCandidate).moduleType == HomeModuleType.COMPETITION) {
                            break;
                        }
                    }
                    HomeModuleLoadInfo competitionInfo = (HomeModuleLoadInfo) competitionCandidate;
                    Object competitionItem;
                    // Each module has three outcomes: absent gives no item, hasNoPayload gives a
                    // shimmer placeholder, and loaded data gives a real banner. Loaded but null
                    // data also gives no item.
                    if (competitionInfo == null) {
                        competitionItem = null;
                    } else if (DeeplinkResolver.hasNoPayload(competitionInfo)) {
                        competitionItem = CompetitionBannerShimmerItem.INSTANCE;
                    } else {
                        CompetitionModuleModel competitionModule = (CompetitionModuleModel) competitionInfo.getLoadedData();
                        if (competitionModule != null) {
                            competitionItem = new CompetitionBannerItem(competitionModule.title, competitionModule.icon, competitionModule.button.text, competitionModule.button.deepLink);
                        } else {
                            competitionItem = null;
                        }
                    }
                    if (competitionItem != null) {
                        builder.add(competitionItem);
                    }

                    // The same first-match scan, this time for MENU_BAR.
                    Iterator menuBarIterator = iterable.iterator();
                    Object menuBarCandidate;
                    while (true) {
                        if (!menuBarIterator.hasNext()) {
                            menuBarCandidate = null;
                            break;
                        }
                        menuBarCandidate = menuBarIterator.next();
                        if (((HomeModuleLoadInfo) menuBarCandidate).moduleType == HomeModuleType.MENU_BAR) {
                            break;
                        }
                    }
                    HomeModuleLoadInfo menuBarInfo = (HomeModuleLoadInfo) menuBarCandidate;
                    Object menuBarItem;
                    if (menuBarInfo == null) {
                        menuBarItem = null;
                    } else if (DeeplinkResolver.hasNoPayload(menuBarInfo)) {
                        menuBarItem = MenuBarShimmerItem.INSTANCE;
                    } else {
                        MenuBarModuleModel menuBarModule = (MenuBarModuleModel) menuBarInfo.getLoadedData();
                        if (menuBarModule != null) {
                            // Only menu items whose deeplink can be opened are shown
                            ArrayList supportedItems = new ArrayList();
                            for (Object menuItem : (Iterable) menuBarModule.items) {
                                String deeplink = ((HomeMenuBarItemModel) menuItem).link;
                                if (((DeepLinkHandler) deeplinkResolver.deeplinkNavigator).isSupportedServerLink(deeplink)) {
                                    supportedItems.add(menuItem);
                                }
                            }
                            // Each kept menu entry becomes a HomeMenuBarItem whose first argument
                            // is the entry's title, followed by badge, icon and link. If every
                            // link is unsupported, an empty menu bar item is still added.
                            ArrayList menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(supportedItems, 10));
                            for (HomeMenuBarItemModel menuItemModel : (ArrayList<HomeMenuBarItemModel>) supportedItems) {
                                String id = menuItemModel.title;
                                int counter = menuItemModel.badge;
                                IconModel icon = menuItemModel.icon;
                                String deeplink = menuItemModel.link;
                                menuItems.add(new HomeMenuBarItem(id, counter, icon, deeplink));
                            }
                            menuBarItem = new HomeMenuBarModuleItem(menuItems);
                        } else {
                            menuBarItem = null;
                        }
                    }
                    if (menuBarItem != null) {
                        builder.add(menuBarItem);
                    }

                    // First-match scan for BANNER_LIST. A banner list whose loaded item list is
                    // empty adds nothing.
                    Iterator bannerListIterator = iterable.iterator();
                    Object bannerListCandidate;
                    while (true) {
                        if (!bannerListIterator.hasNext()) {
                            bannerListCandidate = null;
                            break;
                        }
                        bannerListCandidate = bannerListIterator.next();
                        if (((HomeModuleLoadInfo) bannerListCandidate).moduleType == HomeModuleType.BANNER_LIST) {
                            break;
                        }
                    }
                    HomeModuleLoadInfo bannerListInfo = (HomeModuleLoadInfo) bannerListCandidate;
                    BannerListModuleModel bannerListModuleModel = bannerListInfo != null ? (BannerListModuleModel) bannerListInfo.getLoadedData() : null;
                    Object bannerListItem;
                    if (DeeplinkResolver.hasNoPayload(bannerListInfo)) {
                        bannerListItem = BannerListShimmerItem.INSTANCE;
                    } else if (bannerListModuleModel != null) {
                        List banners = bannerListModuleModel.items;
                        if (!banners.isEmpty()) {
                            Iterable bannerIterable = (Iterable) banners;
                            ArrayList bannerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerIterable, 10));
                            // Banners keep their order, and each carries its content, URL and
                            // delay into the BannerItem.
                            for (BannerItemModel bannerItemModel : (Iterable<BannerItemModel>) bannerIterable) {
                                bannerItems.add(new BannerItem(bannerItemModel.content, bannerItemModel.url, bannerItemModel.delay));
                            }
                            bannerListItem = new BannerListItem(bannerItems);
                        } else {
                            bannerListItem = null;
                        }
                    } else {
                        bannerListItem = null;
                    }
                    if (bannerListItem != null) {
                        builder.add(bannerListItem);
                    }

                    // The balance list and system banner entries are both located before either is
                    // used, because the system banner is placed among the balance rows.
                    Iterator balanceListIterator = iterable.iterator();
                    Object balanceListCandidate;
                    while (true) {
                        if (!balanceListIterator.hasNext()) {
                            balanceListCandidate = null;
                            break;
                        }
                        balanceListCandidate = balanceListIterator.next();
                        if (((HomeModuleLoadInfo) balanceListCandidate).moduleType == HomeModuleType.BALANCE_LIST) {
                            break;
                        }
                    }
                    HomeModuleLoadInfo balanceListInfo = (HomeModuleLoadInfo) balanceListCandidate;

                    Iterator systemBannerIterator = iterable.iterator();
                    Object systemBannerCandidate;
                    while (true) {
                        if (!systemBannerIterator.hasNext()) {
                            systemBannerCandidate = null;
                            break;
                        }
                        systemBannerCandidate = systemBannerIterator.next();
                        if (((HomeModuleLoadInfo) systemBannerCandidate).moduleType == HomeModuleType.SYSTEM_BANNER) {
                            break;
                        }
                    }
                    HomeModuleLoadInfo systemBannerInfo = (HomeModuleLoadInfo) systemBannerCandidate;

                    boolean balancesLoading = DeeplinkResolver.hasNoPayload(balanceListInfo);
                    // Index at which the system banner is inserted once there are enough balance
                    // rows.
                    int systemBannerIndex = 4;
                    ArrayList mutableItems;
                    if (balancesLoading) {
                        // Ten shimmer placeholders, the system banner takes position 4
                        kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 10, 1);
                        mutableItems = new ArrayList();
                        kotlin.collections.IntIterator rangeIterator = range.iterator();
                        while (rangeIterator.hasNext()) {
                            int position = rangeIterator.nextInt();
                            DiffItem item;
                            if (position == 4) {
                                item = DeeplinkResolver.resolve(systemBannerInfo);
                            } else {
                                item = new BalanceShimmerItem(position);
                            }
                            if (item != null) {
                                mutableItems.add(item);
                            }
                        }
                    } else {
                        // Without a balance list entry the rows stay empty, and only the system
                        // banner can follow the earlier modules.
                        List balances = EmptyList.INSTANCE;
                        if (balanceListInfo != null) {
                            ArrayList balanceItems;
                            if (DeeplinkResolver.hasNoPayload(balanceListInfo)) {
                                kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 10, 1);
                                balanceItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                                kotlin.collections.IntIterator rangeIterator = range.iterator();
                                while (rangeIterator.hasNext()) {
                                    int position = rangeIterator.nextInt();
                                    balanceItems.add(new BalanceShimmerItem(position));
                                }
                            } else {
                                // Null loaded data counts as no balances.
                                List loadedBalances = (List) balanceListInfo.getLoadedData();
                                if (loadedBalances != null) {
                                    balances = loadedBalances;
                                }
                                Iterable balanceIterable = (Iterable) balances;
                                balanceItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(balanceIterable, 10));
                                for (BalanceModel balanceModel : (Iterable<BalanceModel>) balanceIterable) {
                                    long id = balanceModel.id;
                                    String title = balanceModel.title;
                                    BigDecimal amount = balanceModel.balance;
                                    String currency = balanceModel.img;
                                    BigDecimal limit = balanceModel.frozenBalance;
                                    boolean hasAlert = balanceModel.isWithdrawalAllowed;
                                    BalanceModel.MessageModel message = balanceModel.withdrawalNotAllowedMessage;
                                    // A row is clickable when the model's isWithdrawalAllowed is
                                    // true or it carries a withdrawalNotAllowedMessage. The
                                    // model's img field is passed as the currency argument and
                                    // frozenBalance as the limit.
                                    boolean isClickable = hasAlert || message != null;
                                    balanceItems.add(new BalanceItem(id, title, amount, currency, limit, hasAlert, message, isClickable));
                                }
                            }
                            balances = balanceItems;
                        }
                        // Copied into a mutable list so the system banner can be inserted.
                        mutableItems = (ArrayList) CollectionsKt.toMutableList((Collection) balances);
                        DiffItem diffItem = DeeplinkResolver.resolve(systemBannerInfo);
                        if (diffItem != null) {
                            // The banner goes at index 4, or at the end when fewer than four rows
                            // exist. With 6 balances it becomes the fifth row, with 2 balances the
                            // third, and with none the only row.
                            mutableItems.add(mutableItems.size() < 4 ? mutableItems.size() : systemBannerIndex, diffItem);
                        }
                    }
                    builder.addAll(mutableItems);
                    return HomeState.copy(homeState, CollectionsKt.build(builder), null, null, false, 14);
                }
                case 22: {
                    // Renders an InfoMessageModel into the InfoMessageFragment's views and returns
                    // Unit.
                    InfoMessageModel model = (InfoMessageModel) obj;
                    f6_2.n("it", model);
                    InfoMessageFragment fragment = (InfoMessageFragment) payload;
                    KProperty[] delegatedProperties = InfoMessageFragment.delegatedProperties;
                    ImageView imageView = fragment.getBinding().ivInfoMessageIcon;
                    f6_2.l("ivInfoMessageIcon", imageView);
                    IconResource iconResource = model.getIcon();
                    // Drawable resources are set directly, URL icons are loaded with Glide, and
                    // any other icon kind clears the image.
                    if (iconResource instanceof IconResource.IntDrawableSource) {
                        imageView.setImageResource(((IconResource.IntDrawableSource) iconResource).getValue());
                    } else if (iconResource instanceof IconResource.UrlSource) {
                        String iconUrl = ((IconResource.UrlSource) iconResource).getValue();
                        com.bumptech.glide.Glide.with(imageView.getContext()).load(iconUrl).into(imageView);
                    } else {
                        imageView.setImageDrawable(null);
                    }
                    Context context = fragment.requireContext();
                    StringResource title = model.getTitle();
                    // A missing title clears the toolbar title; a present one is resolved against
                    // the fragment context.
                    fragment.getBinding().toolbar.setTitle(title != null ? StringResourceKt.resolveString(context, title) : null);
                    // The tint is applied in every case, even when the image was cleared, using
                    // the colour resolved from the model.
                    fragment.getBinding().ivInfoMessageIcon.setImageTintList(ColorStateList.valueOf(InputValidator.resolveColor(context, model.getIconTintColor())));
                    StringResource messageTitle = model.getMessageTitle();
                    // The title and subtitle text views get null when the model has no value for
                    // them.
                    fragment.getBinding().tvInfoMessageTitle.setText(messageTitle != null ? StringResourceKt.resolveString(context, messageTitle) : null);
                    StringResource messageSubtitle = model.getMessageSubtitle();
                    fragment.getBinding().tvInfoMessageSubtitle.setText(messageSubtitle != null ? StringResourceKt.resolveString(context, messageSubtitle) : null);
                    ProgressButton progressButton = fragment.getBinding().btnInfoMessageAction;
                    StringResource stringResource = model.getButtonText();
                    String buttonText = stringResource != null ? StringResourceKt.resolveString(context, stringResource) : null;
                    // The button text falls back to "" instead of null.
                    progressButton.setText(buttonText != null ? buttonText : "");
                    return Unit.INSTANCE;
                }
                case 23: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Builds the bottom menu entries from the dictionary in payload: one
                    // selectable item per option, then a divider, then a fixed cancel entry.
                    BelvaViaState belvaViaState = (BelvaViaState) reduce.getState();
                    BelvaViaDependencies dependencies = (BelvaViaDependencies) payload;
                    ServiceTypeMapper serviceTypeMapper = dependencies.serviceTypeMapper;
                    DictionaryModel dictionaryModel = dependencies.dictionary;
                    List options = dictionaryModel != null ? dictionaryModel.options : null;
                    // A missing dictionary or option list gives just the divider and cancel, two
                    // items in all; three options give five.
                    if (options == null) {
                        options = EmptyList.INSTANCE;
                    }
                    serviceTypeMapper.getClass();
                    ListBuilder listBuilder = new ListBuilder();
                    Iterable iterable = (Iterable) options;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        DictionaryOptionModel dictionaryOptionModel = (DictionaryOptionModel) it.next();
                        // Each option's value becomes the item's first argument and its title a
                        // plain string resource, in dictionary order.
                        arrayList.add(new BottomMenuSelectableItem(dictionaryOptionModel.value, StringResourceKt.ofString(dictionaryOptionModel.title), 0));
                    }
                    listBuilder.addAll(arrayList);
                    listBuilder.add(BottomMenuDividerItem.INSTANCE);
                    // The cancel entry carries the literal value "CANCEL" and a title taken from a
                    // string resource.
                    listBuilder.add(new BottomMenuSelectableItem("CANCEL", StringResourceKt.ofInt(R.string.legal_forms_cancel), 0));
                    return BelvaViaState.copy(belvaViaState, CollectionsKt.build(listBuilder), false, 2);
                }
                case 24: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Builds the More screen list: a title, one row per module in the order
                    // received, a separator, and a trailing app info row. Modules come from
                    // MainViewModel.getItems and the profile from getContent.
                    MoreState moreState = (MoreState) reduce.getState();
                    MainViewModel mainViewModel = (MainViewModel) payload;
                    OrdersController ordersController = mainViewModel.router;
                    List moreModules = mainViewModel.getItems();
                    ProfileModel profileModel = mainViewModel.getContent();
                    ordersController.getClass();
                    f6_2.n("moreModules", moreModules);
                    ListBuilder builder = new ListBuilder();
                    builder.add(new TitleItem(StringResourceKt.ofInt(R.string.more_title)));
                    Iterable iterable = (Iterable) moreModules;
                    ArrayList moduleItems = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ModuleModel moreModule = (ModuleModel) it.next();
                        // The item mapper is reached through the router's target field, and the
                        // legal form mapper through that mapper's target. Each getClass call only
                        // forces a null check.
                        OrdersController itemMapper = (OrdersController) ordersController.target;
                        itemMapper.getClass();
                        f6_2.n("moreModule", moreModule);
                        ModuleType moduleType = moreModule.getType();
                        MoreModuleItem moduleItem;
                        // Most types map to a fixed icon with the module's own title. Contacts and
                        // TechnicalSupport are matched by equality with their singletons instead
                        // of by instanceof.
                        if (moduleType instanceof Profile) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_person), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else if (moduleType instanceof LegalForm) {
                            // Without a profile the legal form row is dropped entirely, since its
                            // subtitle and warning depend on profile data.
                            if (profileModel == null) {
                                moduleItem = null;
                            } else {
                                // The module must be a LegalFormModuleModel when its type is
                                // LegalForm. The row title comes from the nested legal form, not
                                // from the module title.
                                LegalFormModuleModel legalFormModule = (LegalFormModuleModel) moreModule;
                                OrdersController legalFormMapper = (OrdersController) itemMapper.target;
                                legalFormMapper.getClass();
                                ModuleLegalFormModel legalForm = legalFormModule.legalForm;
                                f6_2.n("legalForm", legalForm);
                                Integer num = R.drawable.ic_gavel;
                                StringResource resource = StringResourceKt.ofString(legalForm.title);
                                LegalFormModel legalFormModel = profileModel.legalForm;
                                TaxModel2 tax = profileModel.tax;
                                // When the profile legal form id is not 2, the subtitle is
                                // more_legal_status. With id 2 it is more_taxes_paid_by_company
                                // when a tax model exists and hasCompanyAgreesPayTaxes is true,
                                // and more_taxes_pay_myself in every other case, including a null
                                // tax.
                                StringResource subtitle = (tax == null || tax.hasCompanyAgreesPayTaxes || !tax.hasGrantedPermissionPayTaxes || legalFormModel.id != 2L) ? (tax == null || !tax.hasCompanyAgreesPayTaxes || legalFormModel.id != 2L) ? legalFormModel.id != 2L ? StringResourceKt.ofInt(R.string.more_legal_status) : StringResourceKt.ofInt(R.string.more_taxes_pay_myself) : StringResourceKt.ofInt(R.string.more_taxes_paid_by_company) : StringResourceKt.ofInt(R.string.more_taxes_pay_myself);
                                ((ReplenishmentMappersKt) legalFormMapper.target).getClass();
                                // The warning mark needs all three conditions: the profile legal
                                // form is self-employed, a tax model exists, and that model has a
                                // warning.
                                boolean hasWarning = legalFormModel.isSelfEmployed && tax != null && tax.hasWarning;
                                moduleItem = new MoreModuleItem(num, resource, subtitle, hasWarning, LegalForm.INSTANCE);
                            }
                        } else if (moduleType instanceof Requisite) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_card), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else if (moduleType instanceof FeedbackSupport) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_question_squared_in_circle), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else if (moduleType instanceof AdditionalItem) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_additional), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else if (f6_2.c(moduleType, Contacts.INSTANCE)) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_phone), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else if (f6_2.c(moduleType, TechnicalSupport.INSTANCE)) {
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_question_squared_in_circle), StringResourceKt.ofString(moreModule.getTitle()), moreModule.getType());
                        } else {
                            // Any type outside the listed ones throws
                            // NoWhenBranchMatchedException, which leaves invoke through rethrow.
                            if (!(moduleType instanceof AppInfo2)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // An AppInfo2 module uses the fixed app info title instead of the
                            // module's title.
                            moduleItem = new MoreModuleItem(Integer.valueOf(R.drawable.ic_app_info), StringResourceKt.ofInt(R.string.app_info_title), moreModule.getType());
                        }
                        if (moduleItem != null) {
                            moduleItems.add(moduleItem);
                        }
                    }
                    // The separator goes before the first contacts, additional or feedback item
                    Iterator itemIterator = moduleItems.iterator();
                    int separatorIndex = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            separatorIndex = -1;
                            break;
                        }
                        ModuleType itemType = ((MoreModuleItem) itemIterator.next()).type;
                        if ((itemType instanceof Contacts) || (itemType instanceof AdditionalItem) || (itemType instanceof FeedbackSupport)) {
                            break;
                        }
                        separatorIndex++;
                    }
                    // Index 0 is treated like no match. When the first row is contacts, additional
                    // or feedback, or when no such row exists, all rows come first and the
                    // separator follows them. For example, Profile, LegalForm, Contacts, AppInfo
                    // gives index 2, so the separator lands between LegalForm and Contacts.
                    Number number = separatorIndex <= 0 ? null : Integer.valueOf(separatorIndex);
                    StaticListItem separator = StaticListItem.INSTANCE;
                    if (number != null) {
                        int intValue = number.intValue();
                        builder.addAll(moduleItems.subList(0, intValue));
                        builder.add(separator);
                        builder.addAll(moduleItems.subList(intValue, moduleItems.size()));
                    } else {
                        builder.addAll(moduleItems);
                        builder.add(separator);
                    }
                    // An app info row is always appended at the very end, in addition to any row
                    // built from an AppInfo2 module.
                    builder.add(new MoreModuleItem(Integer.valueOf(R.drawable.ic_app_info), StringResourceKt.ofInt(R.string.app_info_title), AppInfo2.INSTANCE));
                    return MoreState.copy$default(moreState, CollectionsKt.build(builder), null, null, 6);
                }
                case 25: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Swaps in the content of the payload NewsDetails and keeps the current
                    // loading flag.
                    OrbitState orbitState = (OrbitState) reduce.getState(); return orbitState.copy(((NewsDetails) payload).content, orbitState.isContentLoading);
                }
                case 26: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    NewsState newsState = (NewsState) reduce.getState();
                    // Maps the cached news into rows of id, title, display date and read flag; a
                    // null cache gives no rows.
                    NewsViewModel viewModel = (NewsViewModel) payload;
                    List cachedItems = viewModel.cachedItems;
                    Iterable iterable = (Iterable) (cachedItems != null ? cachedItems : EmptyList.INSTANCE);
                    ArrayList newsItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        NewsItem newsItem = (NewsItem) it.next();
                        // The date shown is the value returned by
                        // com.google.android.play.core.appupdate.b_2.o for the item's date and
                        // DateConversion.DISPLAY_DATE.
                        String date = com.google.android.play.core.appupdate.b_2.o(newsItem.date, DateConversion.DISPLAY_DATE);
                        newsItems.add(new NewsItemModel(newsItem.id, newsItem.title, date, newsItem.isRead));
                    }
                    List currentItems = viewModel.cachedItems;
                    // True when at least one news item is not read yet
                    boolean hasUnread = false;
                    if (currentItems != null) {
                        Iterable currentIterable = (Iterable) currentItems;
                        if (!(currentIterable instanceof Collection) || !((Collection) currentIterable).isEmpty()) {
                            Iterator currentIterator = currentIterable.iterator();
                            while (currentIterator.hasNext()) {
                                if (!((NewsItem) currentIterator.next()).isRead) {
                                    hasUnread = true;
                                    break;
                                }
                            }
                        }
                    }
                    List latestItems = viewModel.cachedItems;
                    // The empty flag is true only for a non-null empty cache; a null cache gives
                    // false together with no rows.
                    return NewsState.copy(newsState, newsItems, null, hasUnread, latestItems != null && latestItems.isEmpty(), 2);
                }
                case 27: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    OrdersState ordersState = (OrdersState) reduce.getState();
                    // Delegates row building to the view model's factory, passing its page info
                    // and its orders grouped by category.
                    OrdersViewModel viewModel = (OrdersViewModel) payload;
                    ArrayList orderItems = viewModel.factory.buildOrderItems(viewModel.pageInfo, viewModel.ordersByCategory);
                    Map ordersByCategory = viewModel.ordersByCategory;
                    // The empty flag is true only when the map exists and is empty; a null map
                    // gives false.
                    return OrdersState.copy$default(ordersState, null, orderItems, false, ordersByCategory != null && ordersByCategory.isEmpty(), 5);
                }
                case 28: {
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    // Copies the repository address into the location selection state, with city
                    // and street passed as stored.
                    LocationSelectionState locationSelectionState = (LocationSelectionState) reduce.getState();
                    AddressRepository addressRepository = (AddressRepository) payload;
                    ContractorSettingsModel.AddressModel address = addressRepository.address;
                    String city = address.getCity();
                    String street = address.getStreet();
                    // hasCity needs only a non-empty city. The last flag needs a non-empty city, a
                    // non-empty street and coordinates, so a set city with an empty street gives
                    // true and false.
                    boolean hasCity = city.length() > 0;
                    ContractorSettingsModel.AddressModel address2 = addressRepository.address;
                    return LocationSelectionState.copy(locationSelectionState, city, street, false, hasCity, address2.getCity().length() > 0 && address2.getStreet().length() > 0 && address2.getCoordinates() != null, 4);
                }
                default: {
                    // Reached for caseId 29 and for any other value not listed above.
                    SimpleContext reduce = (SimpleContext) obj;
                    f6_2.n("$this$reduce", reduce);
                    OrdersMapState ordersMapState = (OrdersMapState) reduce.getState();
                    CoordinatesModel coordinatesModel = (CoordinatesModel) payload;
                    Double lat = coordinatesModel.getLat();
                    Double lon = coordinatesModel.getLon();
                    // The payload's latitude and longitude go into a Pair in that order, as the
                    // boxed Double values the model returns.
                    return OrdersMapState.copy$default(ordersMapState, false, null, new Pair(lat, lon), 11);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it only lets every path of
            // invoke end in a throw. The caller gets the original throwable, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through invoke unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T appears only in the throws clause, Java infers it as RuntimeException at the
        // call site, so invoke needs no throws declaration. The cast to T is erased and performs
        // no check.
        throw (T) thrown;
    }
}
