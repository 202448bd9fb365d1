package app.hilt

import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.coroutine.steps.ContractorSettingsFetch
import app.coroutine.steps.OrdersRepository
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.orders.schedule.OrdersScheduleAddressItem
import app.orders.schedule.OrdersScheduleMedicalBookItem
import app.orders.schedule.OrdersScheduleTitleItem
import calendar.CalendarDayItem
import calendar.CalendarItem
import calendar.WeekdayItem
import circuitbreaker.AgreementRepository
import contractor.model.ContractorSettingsModel
import contractor.model.ProfessionModel
import domain.error.ConnectionError
import domain.result.Failure
import domain.result.Success
import error.ApiError
import kotlinx.coroutines.Job
import orders.UpdateAddressSettings
import ordersschedule.NavigatedBackWithRefreshRequest
import ordersschedule.OrdersScheduleEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import professions.ProfessionItem
import professions.ProfessionListItem
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import ru.zalsavel.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType
import scheduleitems.OrdersScheduleHeaderItem
import taxi.protaxi.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle

/**
 * The "my schedule" screen (SwitchingProvider2 binding 17): loads the dates and professions the contractor
 * may choose and the current choice (GET orders/v1/contractor/settings), lets the user tick dates and
 * professions (one at a time or all at once), toggle the medical book and pick the work address, and saves
 * the whole choice (POST orders/v1/contractor/settings). A profession and an address are required; a saved
 * schedule sends the screen back with ORDERS_SCHEDULE_NEED_REFRESH_KEY so that the orders list refreshes.
 */
class OrdersScheduleViewState(
    @JvmField val repository: AgreementRepository,
    @JvmField val mapper: MonthNameFormatter,
) : ProfileViewModel() {

    override val container = container<OrdersScheduleState, OrdersScheduleEffect>(
        OrdersScheduleState(emptyList(), isExistingSchedule = false, isLoading = false),
    ) { OrdersScheduleLoader(this@OrdersScheduleViewState, null).invoke(this, null) }

    /** The ticked dates. */
    val controller = SelectionController<LocalDate>()

    /** The ticked profession ids. */
    val secondController = SelectionController<String>()

    /** Whether the contractor has a medical book. */
    var flag = false

    /** The chosen work address (null until one is saved or picked). */
    var address: AddressModel? = null

    /** What the server offers and the contractor chose before (null until loaded). */
    var settings: ContractorSettingsModel? = null

    /** The contractor's saved choice, when it already had a schedule. */
    var existingSchedule: contractor.model.ChoiceModel? = null

    val selectedDates: SelectionController<LocalDate> get() = controller
    val selectedProfessions: SelectionController<String> get() = secondController
    val hasMedicalBook: Boolean get() = flag

    /** The offered professions and dates (empty until loaded). */
    @Suppress("UNCHECKED_CAST")
    fun currentSelection(): Pair<List<ProfessionModel>, List<LocalDate>> {
        val loaded = settings ?: return Pair(emptyList(), emptyList())
        return Pair(loaded.professions as List<ProfessionModel>, loaded.scheduleDates as List<LocalDate>)
    }

    /** The offered schedule as the reducers read it. */
    fun scheduleData(): ScheduleData = currentSelection().let { ScheduleData(it.second, it.first) }

    /** Every offered profession is ticked. */
    fun isFlagSet(): Boolean = areAllProfessionsSelected()

    fun areAllProfessionsSelected(): Boolean {
        val offered = currentSelection().first.map { it.id }
        return offered.isNotEmpty() && secondController.selectedItems.containsAll(offered)
    }

    fun areAllDatesSelected(): Boolean {
        val offered = currentSelection().second
        return offered.isNotEmpty() && controller.selectedItems.containsAll(offered)
    }

    fun onDateClick(date: LocalDate): Job = intent { DateSelectContinuation(this@OrdersScheduleViewState, date, this) }

    fun onProfessionClick(id: String): Job = intent { SetTextContinuation(this@OrdersScheduleViewState, id, this) }

    /** "Select all / remove all" of the calendar or of the professions. */
    fun onActionClick(type: OrdersScheduleActionType): Job = intent { ActionContinuation(type, this@OrdersScheduleViewState, this) }

    fun onMedicalBookClick(): Job = intent { ToggleFlagContinuation(this@OrdersScheduleViewState, this) }

    fun onAddressClick(): Job = intent { CollectItemsContinuation(this@OrdersScheduleViewState, this) }

    /** The address chosen on the location selection screen. */
    fun setAddress(selected: AddressModel): Job = intent {
        address = selected
        updateContainer(this)
    }

    /** Saves the choice; without a profession or an address the user is told what is missing. */
    fun onApplyClick(): Job = intent {
        val chosenAddress = address
        when {
            secondController.selectedItems.isEmpty() -> postSideEffect(ShownProfessionNotSelectedDialog)
            chosenAddress == null -> postSideEffect(ShownAddressNotSelectedDialog)
            else -> save(this, chosenAddress)
        }
    }

    private suspend fun save(syntax: SimpleSyntax<OrdersScheduleState, OrdersScheduleEffect>, chosenAddress: AddressModel) {
        syntax.reduce { state.copy(isLoading = true) }
        // Dates go in calendar order and professions in the order the server offers them.
        val dates = currentSelection().second.filter { it in controller.selectedItems }
        val professionIds = currentSelection().first.map { it.id }.filter { it in secondController.selectedItems }
        val result = repository.request {
            UpdateAddressSettings(repository, chosenAddress, dates, professionIds, flag)()
        }
        syntax.reduce { state.copy(isLoading = false) }
        when (result) {
            is Success -> syntax.postSideEffect(NavigatedBackWithRefreshRequest)
            is Failure -> sendEvent(errorEventOf(result))
            else -> Unit
        }
    }

    override suspend fun loadSchedule(syntax: SimpleSyntax<OrdersScheduleState, OrdersScheduleEffect>) {
        syntax.reduce { state.copy(isLoading = true) }
        val result = repository.request { ContractorSettingsFetch(repository.api as OrdersRepository)() }
        when (result) {
            is Success -> {
                val loaded = result.value as ContractorSettingsModel
                settings = loaded
                val choice = loaded.choice
                existingSchedule = choice.takeIf { it.address != null || it.professionIds.isNotEmpty() }
                // Only what is still offered stays ticked.
                controller.selectedItems.clear()
                controller.selectAll(choice.scheduleDates.filterIsInstance<LocalDate>().filter { it in currentSelection().second })
                val offeredIds = currentSelection().first.map { it.id }
                secondController.selectedItems.clear()
                secondController.selectAll(choice.professionIds.filterIsInstance<String>().filter { it in offeredIds })
                flag = choice.hasMedicalBook
                address = choice.address
                updateContainer(syntax)
            }
            is Failure -> sendEvent(errorEventOf(result))
            else -> Unit
        }
        syntax.reduce { state.copy(isLoading = false) }
    }

    /** Rebuilds the rows from the current choice. */
    suspend fun updateContainer(scope: ContainerProvider) {
        val items = buildItems()
        val existing = existingSchedule != null
        scope.reduce<OrdersScheduleState> { state.copy(items = items, isExistingSchedule = existing) }
    }

    /**
     * The rows: the hint, the address, the calendar (title with select/remove all, weekday headers Monday
     * first, blank cells up to the first date's weekday, the dates with weekends marked), the professions
     * (title with select/remove all, chips) and the medical book. Nothing but the hint and the address
     * while nothing is offered.
     */
    fun buildItems(): List<Any> = buildList {
        add(OrdersScheduleHeaderItem)
        add(OrdersScheduleAddressItem(address?.let { listOf(it.city, it.street).filter { part -> part.isNotEmpty() }.joinToString() }))
        val (professions, dates) = currentSelection()
        if (dates.isNotEmpty()) {
            var calendarTitle: StringResource = mapper.formatMonth(dates.first())
            val lastMonthTitle = mapper.formatMonth(dates.last())
            if (calendarTitle != lastMonthTitle) {
                calendarTitle = StringResource.IntResource(listOf(calendarTitle, lastMonthTitle), R.string.orders_schedule_calendar_title)
            }
            add(OrdersScheduleTitleItem(OrdersScheduleActionType.SCHEDULE, calendarTitle, actionTitle(areAllDatesSelected())))
            val cells = buildList<Any> {
                DayOfWeek.values().forEach { day ->
                    add(WeekdayItem(day.getDisplayName(TextStyle.SHORT, mapper.locale).replaceFirstChar { it.titlecase(mapper.locale) }))
                }
                repeat(dates.first().dayOfWeek.ordinal) { add(WeekdayItem("")) }
                dates.forEach { date ->
                    val isWeekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
                    add(CalendarDayItem(date, date.dayOfMonth.toString(), isWeekend, date in controller.selectedItems))
                }
            }
            add(CalendarItem(cells))
        }
        if (professions.isNotEmpty()) {
            add(OrdersScheduleTitleItem(OrdersScheduleActionType.PROFESSION, StringResource.IntResource(R.string.orders_schedule_profession), actionTitle(areAllProfessionsSelected())))
            add(ProfessionListItem(professions.map { ProfessionItem(it.id, it.title, it.id in secondController.selectedItems) }))
        }
        add(OrdersScheduleMedicalBookItem(flag))
    }

    private fun actionTitle(allSelected: Boolean): Int =
        if (allSelected) R.string.orders_schedule_remove_all else R.string.orders_schedule_select_all

    private fun errorEventOf(failure: Failure): ErrorEvent = when (val error = failure.errorResult) {
        is ApiError -> with(error.error) {
            val fieldErrors = fields
            val errorText = fieldErrors?.firstOrNull()?.messages?.firstOrNull() ?: title ?: ""
            when {
                fieldErrors != null -> ValidationError(fieldErrors, ofString(errorText))
                !detail.isNullOrEmpty() || !title.isNullOrEmpty() -> SomeError(ErrorPresentation(title ?: "", detail ?: ""))
                else -> UnknownError
            }
        }
        is ConnectionError -> ConnectionFailed
        else -> UnknownError
    }
}

/** The dates and professions the server offers, in the form the schedule reducers read. */
class ScheduleData(val dates: List<LocalDate>, val professions: List<ProfessionModel>)
