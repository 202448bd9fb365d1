/*
 * Maps an integer id and one captured object to one of many bodies. Most ids reduce a screen state
 * inside a ReduceScope: they copy it with a freshly built item list and flags read from the
 * captured view model. A few ids instead push items into a fragment adapter, toggle a progress
 * view, report an error or resolve a push service component. invoke is the single entry point and
 * dispatches on id, while reduceListState, reduceWithdrawalState and submitItems hold bodies
 * shared by several ids. Every case casts both its argument and the captured object to fixed
 * types, so an id must always be paired with the matching captured type and argument or a
 * ClassCastException is thrown.
 */
package reducers

import agreements.AgreementItem
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.util.Patterns
import androidx.core.text.HtmlCompat
import app.orders.map.OrdersMapState as MapState
import app.orders.map.copy
import archive.ArchiveViewModel
import calendar.CalendarDayItem
import calendar.CalendarItem
import calendar.WeekdayItem
import callbacks.ViewModelLambda
import com.google.android.play.core.appupdate.b_2
import agreement2.CompanyTermsState
import agreement2.CompanyTermsViewModel
import conditions.ConditionRowItem
import history.HistoryViewModel
import items.ActionState
import app.items.CaptionItem
import items.DisabledAction
import items.EnabledAction
import app.items.InfoMessageItem
import items.LoadingAction
import items.SubtitleItem
import app.items.SumInputItem
import app.items.TextInputItem
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.format.TextStyle
import kotlin.jvm.internal.Lambda
import mvi.ReduceScope
import ru.zalsavel.core_utils.orZero
import orderdetails.InfoDialog
import orderdetails.OrderDetailsState
import orderdetails.OrderDetailsViewModel
import pagedlist.PagedListState
import pagedlist.PagedListViewModel
import professions.ProfessionItem
import professions.ProfessionListItem
import push.PushServiceClient
import referrals.filter.ReferralsInviteeFilterState
import referrals.filter.ReferralsInviteeFilterViewModel
import app.replenishment.ReplenishmentState
import app.replenishment.ReplenishmentViewModel
import app.requisites2.RequisiteItem
import app.requisites2.RequisitesUnavailableItem
import app.requisites.RequisitesState
import app.requisites.RequisitesViewModel
import obrario.ObraRioState
import obrario.ObraRioViewModel
import results.ResultEmitter
import ru.zalsavel.component.amount_input.model.AmountInputAction
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core.presentation.model.urlIcon
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.fromRes
import ru.zalsavel.core_utils.fromText
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyType
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem
import ru.zalsavel.feature_referrals.presentation.terms.ReferralsTermsFragment
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.zalsavel.feature_taxes.domain.model.TaxModel
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment
import ru.zalsavel.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment
import app.hilt.OrdersScheduleState
import schedule.OrdersScheduleViewModel
import app.orders.schedule.OrdersScheduleAddressItem
import scheduleitems.OrdersScheduleHeaderItem
import app.orders.schedule.OrdersScheduleMedicalBookItem
import app.loading.TaxesState
import taxes.TaxesViewModel
import taxi.protaxi.R
import taxitems.TaxItem
import text.nullIfBlank
import userorders.UserOrdersState
import userorders.UserOrdersViewModel
import views.setVisible
import withdrawal2.WithdrawalState
import withdrawal2.WithdrawalViewModel
import withdrawalconditions.WithdrawalConditionsState
import withdrawalconditions.WithdrawalConditionsViewModel
import withdrawalitems.WithdrawalConditionsItem
import withdrawalitems.WithdrawalSourceItem

/**
 * Shared body of several state reducers and callbacks: [id] selects the body that runs,
 * [captured] is the object the lambda was created with.
 */
class StateReducerLambda(val id: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Shared by ids 2, 3 and 12 of invoke. Ids 2 and 3 replace the items with those built by the
     * captured history or archive view model and mark loading as LOADED. Any other id, which from
     * invoke can only be 12, keeps the current items and only rebuilds the filters from the
     * captured paged list view model.
     */
    fun reduceListState(scope: ReduceScope<*>): PagedListState = when (id) {
        2 -> (scope.state as PagedListState).copy(
            items = (captured as HistoryViewModel).buildItems(),
            loadingState = LoadingState.LOADED
        )
        3 -> (scope.state as PagedListState).copy(
            items = (captured as ArchiveViewModel).buildItems(),
            loadingState = LoadingState.LOADED
        )
        else -> (scope.state as PagedListState).copy(
            filters = (captured as PagedListViewModel).buildFilters()
        )
    }

    /**
     * Shared by ids 15 and 16. Id 15 only copies the captured company's name into the state. Any
     * other id rebuilds the whole withdrawal screen in this order: source caption and row, target
     * caption and requisite row, amount input, the optional conditions and notice rows, then the
     * commission rows.
     */
    fun reduceWithdrawalState(scope: ReduceScope<*>): WithdrawalState = when (id) {
        15 -> (scope.state as WithdrawalState).copy(companyName = (captured as CompanyModel).name)
        else -> {
            val state = scope.state as WithdrawalState
            val viewModel = captured as WithdrawalViewModel
            val preview = viewModel.preview
            // The action stays disabled until the view model holds a preview. Once a preview
            // exists, the button title carries the preview's withdrawal commission passed through
            // b_2.F.
            val action: ActionState = if (preview == null) {
                DisabledAction(fromRes(R.string.withdrawal_action_title))
            } else {
                EnabledAction(
                    StringResource.IntResource(
                        listOf(b_2.F(preview.withdrawalCommission, true)),
                        R.string.withdrawal_action_title_with_commission
                    )
                )
            }
            val requisite = viewModel.requisite
            val condition = viewModel.condition
            val notice = viewModel.notice
            val amountText = viewModel.amount?.text
            val amountError = viewModel.amountError
            val source = viewModel.source
            val items = buildList {
                add(CaptionItem(fromRes(R.string.withdrawal_source_caption)))
                add(WithdrawalSourceItem(fromRes(R.string.withdrawal_source_title), source.name, source.amount))
                add(CaptionItem(fromRes(R.string.withdrawal_target_caption)))
                // With no requisite chosen, a clickable placeholder row with a plus icon and an
                // empty subtitle asks the user to pick one. Otherwise the chosen requisite is
                // shown with its id, title, subtitle, icon URL and availability, and the URL is
                // empty when the requisite has no icon.
                val requisiteItem = if (requisite == null) {
                    RequisiteItem(
                        title = fromRes(R.string.withdrawal_select_requisite),
                        subtitle = fromText(""),
                        icon = IconResource.IntDrawableSource(R.drawable.ic_plus),
                        isClickable = true
                    )
                } else {
                    RequisiteItem(
                        requisite.id,
                        fromText(requisite.title),
                        fromText(requisite.subtitle),
                        urlIcon(requisite.icon?.url ?: ""),
                        false,
                        false,
                        requisite.isAvailable,
                        true
                    )
                }
                add(requisiteItem)
                val sumTitle = fromRes(R.string.withdrawal_sum_title)
                // orZero turns a missing condition or missing bounds into zero, so a screen
                // without a condition falls into the empty-limits branch below.
                val minAmount = condition?.withdrawn?.minAmount.orZero()
                val maxAmount = condition?.withdrawn?.maxAmount.orZero()
                val zero = BigDecimal.ZERO
                // The limits text is empty only when both bounds are zero. For example, min 0 and
                // max 5000 still shows the limits string with both values passed through b_2.G.
                val limitsText = if (minAmount == zero && maxAmount == zero) {
                    StringResource.Empty
                } else {
                    StringResource.IntResource(
                        listOf(b_2.G(minAmount), b_2.G(maxAmount)),
                        R.string.withdrawal_amount_limits
                    )
                }
                // A null error leaves the input without error text rather than with an empty one.
                val errorText = if (amountError != null) fromText(amountError) else null
                val sourceId = source.id
                // The third argument is false only when the source has an id and no requisite is
                // chosen yet. In every other case it is true.
                add(
                    SumInputItem(
                        sumTitle,
                        amountText,
                        sourceId == null || requisite != null,
                        errorText,
                        limitsText,
                        AmountInputAction.DONE
                    )
                )
                // Shown unless every limit and commission of the condition is zero
                val conditionsItem = if (condition != null && sourceId != null) {
                    val limits = condition.limits
                    if (limits.availableAmount == zero && limits.minAmount == zero && limits.maxAmount == zero &&
                        limits.minBalance == zero &&
                        condition.commissions.let {
                            it.additionalCommission == zero && it.fixedCommission == zero &&
                                it.percent == zero && it.minCommission == zero
                        }
                    ) {
                        null
                    } else {
                        // The flag given to the item is whether the withdrawn part of the
                        // condition has a nonzero maximum. This is separate from the zero checks
                        // above, which decide whether the item appears at all.
                        WithdrawalConditionsItem(condition.withdrawn.maxAmount.orZero() != zero)
                    }
                } else {
                    // A missing condition or a source without an id drops the conditions item,
                    // whatever the values are.
                    null
                }
                if (conditionsItem != null) {
                    add(conditionsItem)
                }
                // A null notice, or a notice with null or blank text, adds nothing, because
                // nullIfBlank turns blank text into null and the let is skipped.
                val noticeItem = notice?.text?.nullIfBlank()?.let { InfoMessageItem(fromText(it)) }
                if (noticeItem != null) {
                    add(noticeItem)
                }
                // Commission rows exist only when there is a preview. All three are added
                // together, in the order withdrawal, replenishment and total commission, and each
                // value is passed through b_2.G.
                val commissionItems = buildList {
                    if (preview != null) {
                        add(
                            ConditionRowItem(
                                fromRes(R.string.withdrawal_commission_withdrawal_title),
                                fromText(b_2.G(preview.withdrawalCommission))
                            )
                        )
                        add(
                            ConditionRowItem(
                                fromRes(R.string.withdrawal_commission_replenishment_title),
                                fromText(b_2.G(preview.replenishmentCommission))
                            )
                        )
                        add(
                            ConditionRowItem(
                                fromRes(R.string.withdrawal_commission_title),
                                fromText(b_2.G(preview.commission))
                            )
                        )
                    }
                }
                addAll(commissionItems)
            }
            // Only items and action are replaced, and every other field of the withdrawal state is
            // kept as it was.
            state.copy(items = items, action = action)
        }
    }

    /**
     * Used by ids 7 and 17. Id 7 hands the list to the referrals terms fragment's adapter. Any
     * other id, which from invoke can only be 17, hands it to the withdrawal condition fragment's
     * adapter.
     */
    fun submitItems(list: List<Any?>) {
        when (id) {
            7 -> (captured as ReferralsTermsFragment).adapter.setItems(list)
            else -> (captured as WithdrawalConditionFragment).adapter.setItems(list)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg and captured to the types its id expects. Branches that only cause
        // side effects return Unit, so every path yields an Any? value.
        return when (id) {
            0 -> {
                // Stores the captured location in the map state as a pair of latitude and
                // longitude, in that order.
                val state = (arg as ReduceScope<*>).state as MapState
                val location = captured as Location
                state.copy(userLocation = Pair(location.latitude, location.longitude))
            }
            // Builds the order schedule screen in a fixed order: header, address, calendar title
            // row, calendar, profession title row, profession list, and medical book row.
            1 -> {
                val state = (arg as ReduceScope<*>).state as OrdersScheduleState
                val viewModel = captured as OrdersScheduleViewModel
                val mapper = viewModel.mapper
                val schedule = viewModel.scheduleData()
                val address = viewModel.address
                val selectedProfessions = viewModel.selectedProfessions.value
                val selectedDates = viewModel.selectedDates.value
                val hasMedicalBook = viewModel.hasMedicalBook
                // These two objects are invoked further down. Their results are cast to Boolean to
                // choose between the remove-all and select-all labels of the two title rows.
                val areAllProfessionsSelected = ViewModelLambda(21, viewModel)
                val areAllDatesSelected = ViewModelLambda(22, viewModel)
                val items = buildList {
                    add(OrdersScheduleHeaderItem)
                    // The city and street are filtered to the non-empty ones and joined with the
                    // default separator. For example, a city with an empty street yields the city
                    // alone, while a null address yields a null text rather than an empty string.
                    val addressText = address?.let {
                        listOf(it.city, it.street).filter { part -> part.length > 0 }.joinToString()
                    }
                    add(OrdersScheduleAddressItem(addressText))
                    // dates.first() and dates.last() throw on an empty list, so the schedule must
                    // contain at least one date.
                    val dates = schedule.dates
                    var calendarTitle: StringResource = mapper.formatMonth(dates.first())
                    val lastMonthTitle = mapper.formatMonth(dates.last())
                    // When the first and last dates fall in different months, the title combines
                    // both month titles through one resource string. Within a single month, only
                    // that month's title is shown.
                    if (calendarTitle != lastMonthTitle) {
                        calendarTitle = StringResource.IntResource(
                            listOf(calendarTitle, lastMonthTitle),
                            R.string.orders_schedule_calendar_title
                        )
                    }
                    val calendarActionText = if (areAllDatesSelected() as Boolean) {
                        R.string.orders_schedule_remove_all
                    } else {
                        R.string.orders_schedule_select_all
                    }
                    add(
                        app.orders.schedule.OrdersScheduleTitleItem(
                            OrdersScheduleTitleItem.OrdersScheduleActionType.SCHEDULE,
                            calendarTitle,
                            calendarActionText
                        )
                    )
                    val calendarItems = buildList {
                        // Seven weekday header cells come first, Monday through Sunday in
                        // DayOfWeek order. Each uses the short name in the mapper's locale, with
                        // its first character title-cased.
                        DayOfWeek.values().map { week ->
                            add(
                                WeekdayItem(
                                    week.getDisplayName(TextStyle.SHORT, mapper.locale)
                                        .replaceFirstChar { it.titlecase() }
                                )
                            )
                        }
                        // Empty cells before the weekday of the first date
                        for (ordinal in dates.first().dayOfWeek.ordinal downTo 1) {
                            // The number of blank cells equals the first date's ordinal. A Monday
                            // start adds none, and a Wednesday start (ordinal 2) adds two, so the
                            // first date lands under its own weekday header.
                            add(WeekdayItem(""))
                        }
                        // Each date becomes a day cell that is marked as weekend on Saturday or
                        // Sunday and as selected when selectedDates contains it.
                        dates.map { date ->
                            val isWeekend = date.dayOfWeek == DayOfWeek.SATURDAY ||
                                date.dayOfWeek == DayOfWeek.SUNDAY
                            add(
                                CalendarDayItem(
                                    date,
                                    date.dayOfMonth.toString(),
                                    isWeekend,
                                    selectedDates.contains(date)
                                )
                            )
                        }
                    }
                    add(CalendarItem(calendarItems))
                    val professionTitle = fromRes(R.string.orders_schedule_profession)
                    val professionActionText = if (areAllProfessionsSelected() as Boolean) {
                        R.string.orders_schedule_remove_all
                    } else {
                        R.string.orders_schedule_select_all
                    }
                    add(
                        app.orders.schedule.OrdersScheduleTitleItem(
                            OrdersScheduleTitleItem.OrdersScheduleActionType.PROFESSION,
                            professionTitle,
                            professionActionText
                        )
                    )
                    // The professions keep their order from the schedule, and each one is marked
                    // selected when its id is in selectedProfessions.
                    add(
                        ProfessionListItem(
                            schedule.professions.map {
                                ProfessionItem(it.id, it.name, selectedProfessions.contains(it.id))
                            }
                        )
                    )
                    add(OrdersScheduleMedicalBookItem(hasMedicalBook))
                }
                // isExistingSchedule is true whenever the view model holds an existing schedule.
                state.copy(items = items, isExistingSchedule = viewModel.existingSchedule != null)
            }
            2 -> reduceListState(arg as ReduceScope<*>)
            3 -> reduceListState(arg as ReduceScope<*>)
            4 -> {
                // Replaces the orders with each order mapped through orderMapper, keeping the view
                // model's order.
                val state = (arg as ReduceScope<*>).state as UserOrdersState
                val viewModel = captured as UserOrdersViewModel
                state.copy(orders = viewModel.orders.map { viewModel.orderMapper.map(it) })
            }
            5 -> {
                // Opens an info dialog that carries the view model's current error text.
                val state = (arg as ReduceScope<*>).state as OrderDetailsState
                state.copy(dialog = InfoDialog((captured as OrderDetailsViewModel).errorText))
            }
            6 -> {
                // Each selected flag is true when its value is set. The status itself is copied as
                // well, so a null status clears it from the state.
                val state = (arg as ReduceScope<*>).state as ReferralsInviteeFilterState
                val viewModel = captured as ReferralsInviteeFilterViewModel
                val status = viewModel.status
                state.copy(
                    isPeriodSelected = viewModel.period != null,
                    isStatusSelected = status != null,
                    status = status
                )
            }
            7 -> {
                // Side effect only: the list is sent to the referrals terms adapter.
                submitItems(arg as List<Any?>)
                Unit
            }
            8 -> {
                // Builds the replenishment screen. The action button is decided first. Then come
                // the source and target rows, the amount input, and, for bank cards only, an
                // e-mail field and an acquiring notification.
                val scope = arg as ReduceScope<*>
                val viewModel = captured as ReplenishmentViewModel
                val source = viewModel.source
                val limits = viewModel.limits
                val amountText = viewModel.amount()?.text
                val amountError = viewModel.amountError
                val acquiringNotification = viewModel.acquiringNotification
                val email = viewModel.email
                val targetBalance = viewModel.targetBalance
                val state = scope.state as ReplenishmentState
                val amount = viewModel.amountValue
                // The action follows a precedence. Loading wins over everything; otherwise an
                // entered amount can enable the button; otherwise it stays disabled. For example,
                // a bank card source with amount 500 and an invalid e-mail stays disabled.
                var action: ActionState = DisabledAction(fromRes(R.string.replenishment_action_title))
                if (viewModel.isLoading) {
                    action = LoadingAction
                } else if (amount != null) {
                    // A bank card payment also needs a valid e-mail for the receipt
                    if (viewModel.source !is ReplenishmentSource.BankCard ||
                        Patterns.EMAIL_ADDRESS.matcher(viewModel.email).matches()
                    ) {
                        action = EnabledAction(
                            StringResource.IntResource(
                                listOf(b_2.G(amount)),
                                R.string.replenishment_action_with_amount_title
                            )
                        )
                    }
                }
                val items = buildList {
                    add(CaptionItem(fromRes(R.string.replenishment_source_caption)))
                    // Only Balance and BankCard sources add a source row. Any other source, or a
                    // null one, leaves the source caption without a row.
                    if (source is ReplenishmentSource.Balance) {
                        val balance = source.balance
                        add(
                            ReplenishmentSideItem(
                                ReplenishmentSideItem.Side.SOURCE,
                                fromText(balance.name),
                                b_2.G(balance.amount),
                                urlIcon(balance.iconUrl),
                                true
                            )
                        )
                    } else if (source is ReplenishmentSource.BankCard) {
                        // A bank card source row has a fixed title, the card icon and an empty
                        // amount string.
                        add(
                            ReplenishmentSideItem(
                                ReplenishmentSideItem.Side.SOURCE,
                                fromRes(R.string.replenishment_sources_bank_card),
                                "",
                                IconResource.IntDrawableSource(R.drawable.ic_card),
                                true
                            )
                        )
                    }
                    add(CaptionItem(fromRes(R.string.replenishment_target_caption)))
                    // The target row is always present and differs from the source rows by its
                    // TARGET side and a false last flag.
                    add(
                        ReplenishmentSideItem(
                            ReplenishmentSideItem.Side.TARGET,
                            fromText(targetBalance.name),
                            b_2.G(targetBalance.amount),
                            urlIcon(targetBalance.iconUrl),
                            false
                        )
                    )
                    val isBankCard = source is ReplenishmentSource.BankCard
                    val sumTitle = fromRes(R.string.replenishment_sum_title)
                    // A bank card shows only a minimum, the constant 110 passed through b_2.G.
                    val limitsText = if (isBankCard) {
                        StringResource.IntResource(
                            listOf(b_2.G(BigDecimal(110))),
                            R.string.replenishment_amount_limits_min_only
                        )
                    } else {
                        // The cast assumes a non-card source is a Balance or null. A null source
                        // or missing limits give empty text. A positive maximum shows both limits;
                        // otherwise the balance's own amount is shown as the only maximum, so max
                        // 0 with a balance of 1200 shows 1200.
                        val balance = (source as ReplenishmentSource.Balance?)?.balance
                        if (limits != null && balance != null) {
                            val maxAmount = limits.maxAmount
                            if (maxAmount > BigDecimal.ZERO) {
                                StringResource.IntResource(
                                    listOf(b_2.G(limits.minAmount), b_2.G(maxAmount)),
                                    R.string.replenishment_amount_limits
                                )
                            } else {
                                StringResource.IntResource(
                                    listOf(b_2.G(balance.amount)),
                                    R.string.replenishment_amount_limits_max_only
                                )
                            }
                        } else {
                            StringResource.Empty
                        }
                    }
                    // NEXT is used when the e-mail field follows the amount, and DONE when the
                    // amount is the last input.
                    val inputAction = if (isBankCard) AmountInputAction.NEXT else AmountInputAction.DONE
                    add(SumInputItem(sumTitle, amountText, true, amountError, limitsText, inputAction))
                    if (isBankCard) {
                        // The e-mail field uses the key EMAIL_FOR_RECEIPT and shows the view
                        // model's current e-mail.
                        add(TextInputItem("EMAIL_FOR_RECEIPT", email, fromRes(R.string.replenishment_email), true))
                    }
                    // The notification appears only for bank cards and only when its text is not
                    // blank. Its HTML is parsed and reduced to plain text before display.
                    if (!acquiringNotification.isBlank() && isBankCard) {
                        add(
                            InfoMessageItem(
                                fromText(HtmlCompat.fromHtml(acquiringNotification, 0, null, null).toString())
                            )
                        )
                    }
                }
                state.copy(items = items, action = action)
            }
            9 -> {
                // The progress overlay is visible only while the state is LOADING, and any other
                // state hides it.
                val state = arg as LoadingState
                val fragment = captured as BankCardTalsaRixFragment
                fragment.binding.progress.root.setVisible(state == LoadingState.LOADING)
                Unit
            }
            10 -> {
                val scope = arg as ReduceScope<*>
                val viewModel = captured as RequisitesViewModel
                // A missing requisites model is treated as an empty list while building items.
                val requisites = viewModel.requisites?.requisites ?: emptyList()
                val state = scope.state as RequisitesState
                val companyType = viewModel.companyInteractor.companyType()
                val itemMapper = viewModel.itemMapper
                val items = buildList {
                    // Each requisite is mapped with its primary flag and whether it is a bank
                    // account, then split by isAvailable. Available rows come first. The
                    // explanatory row and the unavailable rows follow only when there are
                    // unavailable ones.
                    val groups = requisites.map { requisite ->
                        itemMapper.requisiteMapper.map(
                            requisite,
                            true,
                            requisite.isPrimary,
                            requisite.type == RequisiteType.BANK_ACCOUNT
                        )
                    }.groupBy { it.isAvailable }
                    val available = groups[true] ?: emptyList()
                    val unavailable = groups[false] ?: emptyList()
                    addAll(available)
                    if (unavailable.isNotEmpty()) {
                        // The when has no else branch, so it must name every CompanyType. Taxi
                        // companies get their own text.
                        val textRes = when (companyType) {
                            CompanyType.TAXI -> R.string.requisites_unavailable_taxi
                            CompanyType.NONE -> R.string.requisites_unavailable
                        }
                        add(RequisitesUnavailableItem(StringResource.IntResource(textRes)))
                    }
                    addAll(unavailable)
                }
                val canAddRequisite = viewModel.canAddRequisite
                val requisitesModel = viewModel.requisites
                // The add button needs both a non-null canAddRequisite and at least one available
                // requisite type.
                val showAddButton = canAddRequisite != null &&
                    (requisitesModel?.availableTypes ?: emptyList()).isNotEmpty()
                // isEmpty is true only after requisites have loaded and the list is empty, so the
                // empty state is not shown while the model is still null.
                state.copy(
                    items = items,
                    showAddButton = showAddButton,
                    isEmpty = viewModel.requisites != null && requisites.isEmpty()
                )
            }
            11 -> {
                val state = (arg as ReduceScope<*>).state as ObraRioState
                val viewModel = captured as ObraRioViewModel
                val mapper = viewModel.mapper
                val requisites = viewModel.requisites
                val canAddRequisite = viewModel.canAddRequisite
                val items = buildList {
                    // Only available requisites are listed, each mapped with all three flags
                    // false, and unavailable ones are left out entirely.
                    val available = requisites?.requisites?.filter { it.isAvailable }
                    addAll((available ?: emptyList()).map { mapper.requisiteMapper.map(it, false, false, false) })
                    // The add-requisite row is appended last, under the same rule that shows the
                    // add button for id 10.
                    if (canAddRequisite != null && (requisites?.availableTypes ?: emptyList()).isNotEmpty()) {
                        add(
                            RequisiteItem(
                                title = fromRes(R.string.requisites_pop_up_add_requisite),
                                subtitle = fromText(""),
                                icon = IconResource.IntDrawableSource(R.drawable.ic_plus)
                            )
                        )
                    }
                }
                state.copy(items = items)
            }
            12 -> reduceListState(arg as ReduceScope<*>)
            13 -> {
                val state = (arg as ReduceScope<*>).state as TaxesState
                val viewModel = captured as TaxesViewModel
                // taxItems stays null until taxes load and then falls back to an empty list.
                // isEmpty needs loaded and empty taxes, as for id 10.
                val taxItems = viewModel.taxes?.map { TaxItem(it as TaxModel) }
                val taxes = viewModel.taxes
                state.copy(items = taxItems ?: emptyList(), isEmpty = taxes != null && taxes.isEmpty())
            }
            14 -> {
                val state = (arg as ReduceScope<*>).state as CompanyTermsState
                val viewModel = captured as CompanyTermsViewModel
                val items = buildList {
                    add(SubtitleItem(fromRes(R.string.company_terms_subtitle)))
                    // The unchecked cast assumes agreements holds AgreementModel values. Each one
                    // becomes a row with its title and URL, placed below the subtitle.
                    addAll((viewModel.agreements as List<AgreementModel>).map { AgreementItem(it.title, it.url) })
                }
                state.copy(items = items)
            }
            // Id 15 writes the company name, and id 16 rebuilds the full withdrawal screen.
            15 -> reduceWithdrawalState(arg as ReduceScope<*>)
            16 -> reduceWithdrawalState(arg as ReduceScope<*>)
            17 -> {
                // Side effect only: the list is sent to the withdrawal condition adapter.
                submitItems(arg as List<Any?>)
                Unit
            }
            18 -> {
                // Builds up to six condition rows. Each row is null when its values are zero, and
                // listOfNotNull drops those nulls while keeping this order: available, additional,
                // fixed, commission, daily, minimum balance.
                val state = (arg as ReduceScope<*>).state as WithdrawalConditionsState
                val viewModel = captured as WithdrawalConditionsViewModel
                val condition = viewModel.withdrawalCondition
                val limits = condition.limits
                val withdrawn = condition.withdrawn
                val zero = BigDecimal.ZERO
                // There is no row when the available limit is zero. When the withdrawn and limit
                // amounts are equal, a single value is shown. Otherwise both go into one combined
                // string, with the withdrawn amount passed through b_2.p.
                val availableRow = if (limits.availableAmount == zero) {
                    null
                } else {
                    val title = fromRes(R.string.withdrawal_condition_available_for_withdrawal)
                    val value = if (withdrawn.availableAmount == limits.availableAmount) {
                        fromText(b_2.G(limits.availableAmount))
                    } else {
                        StringResource.IntResource(
                            listOf(b_2.p(withdrawn.availableAmount, true, 2), b_2.G(limits.availableAmount)),
                            R.string.withdrawal_condition_available_for_withdrawal_value
                        )
                    }
                    ConditionRowItem(title, value)
                }
                val additionalCommissions = condition.commissions
                val additionalRow = if (additionalCommissions.additionalCommission == zero) {
                    null
                } else {
                    ConditionRowItem(
                        fromRes(R.string.withdrawal_condition_additional_commission),
                        fromText(b_2.G(additionalCommissions.additionalCommission))
                    )
                }
                val fixedCommissions = condition.commissions
                val fixedRow = if (fixedCommissions.fixedCommission == zero) {
                    null
                } else {
                    ConditionRowItem(
                        fromRes(R.string.withdrawal_condition_fixed_commission),
                        fromText(b_2.G(fixedCommissions.fixedCommission))
                    )
                }
                val withdrawalCommissions = condition.commissions
                val percent = withdrawalCommissions.percent
                val hasPercent = percent != zero
                val minCommission = withdrawalCommissions.minCommission
                val hasMinCommission = minCommission != zero
                // Choosing the text: percent 2 with minimum 50 uses the combined string; minimum
                // 50 with percent 0 shows only the minimum; percent 2 with minimum 0 shows only
                // the percent; both zero drop the row. The percent is passed as its raw value, not
                // through b_2.G.
                val commissionText = if (hasPercent && hasMinCommission) {
                    StringResource.IntResource(
                        listOf(percent, b_2.G(minCommission)),
                        R.string.withdrawal_condition_withdrawal_commission_percent_with_min_value
                    )
                } else if (hasMinCommission) {
                    StringResource.IntResource(
                        listOf(b_2.G(minCommission)),
                        R.string.withdrawal_condition_withdrawal_commission_only_min_value
                    )
                } else if (hasPercent) {
                    StringResource.IntResource(
                        listOf(percent),
                        R.string.withdrawal_condition_withdrawal_commission_only_percent
                    )
                } else {
                    null
                }
                val commissionRow = if (commissionText != null) {
                    ConditionRowItem(fromRes(R.string.withdrawal_condition_withdrawal_commission), commissionText)
                } else {
                    null
                }
                val dailyLimits = condition.limits
                val hasMinAmount = dailyLimits.minAmount != zero
                val maxAmount = dailyLimits.maxAmount
                val hasMaxAmount = maxAmount != zero
                val maxAmountText = b_2.G(maxAmount)
                val minAmount = dailyLimits.minAmount
                // The daily limit follows the same pattern: both bounds, only the lower bound,
                // only the upper bound, or no row. For example, min 100 with max 0 picks the
                // from-only string.
                val dailyText = if (hasMinAmount && hasMaxAmount) {
                    StringResource.IntResource(
                        listOf(b_2.p(minAmount, true, 2), maxAmountText),
                        R.string.withdrawal_condition_withdrawal_per_day_value
                    )
                } else if (hasMinAmount) {
                    StringResource.IntResource(
                        listOf(b_2.G(minAmount)),
                        R.string.withdrawal_condition_withdrawal_per_day_from_value
                    )
                } else if (hasMaxAmount) {
                    StringResource.IntResource(
                        listOf(maxAmountText),
                        R.string.withdrawal_condition_withdrawal_per_day_to_value
                    )
                } else {
                    null
                }
                val dailyRow = if (dailyText != null) {
                    ConditionRowItem(fromRes(R.string.withdrawal_condition_withdrawal_per_day), dailyText)
                } else {
                    null
                }
                val balanceLimits = condition.limits
                // The minimum balance row appears only when that value is nonzero.
                val minBalanceRow = if (balanceLimits.minBalance != zero) {
                    ConditionRowItem(
                        fromRes(R.string.withdrawal_condition_min_balance),
                        fromText(b_2.G(balanceLimits.minBalance))
                    )
                } else {
                    null
                }
                state.copy(
                    items = listOfNotNull(availableRow, additionalRow, fixedRow, commissionRow, dailyRow, minBalanceRow)
                )
            }
            // Reports the captured exception to the emitter as an error and returns Unit.
            19 -> {
                (arg as ResultEmitter).onError(captured as Exception)
                Unit
            }
            else -> {
                // Resolves the push master service inside the package given as arg. The intent is
                // limited to that package. A failed lookup logs an error and yields null instead
                // of throwing.
                val packageName = arg as String
                val client = captured as PushServiceClient
                val intent = Intent("com.vk.push.MASTER_SERVICE")
                intent.setPackage(packageName)
                val info = client.context.packageManager.resolveService(intent, 128)
                if (info == null) {
                    client.logger.error(
                        "Unable to resolve service in $packageName by action com.vk.push.MASTER_SERVICE"
                    )
                    null
                } else {
                    // The resulting component pairs the package name with the resolved service's
                    // class name.
                    ComponentName(packageName, info.serviceInfo.name)
                }
            }
        }
    }
}
