package reducers

import agreement2.CompanyTermsState
import app.items.InfoMessageWarningItem
import app.items.TextHolder
import app.replenishment.ReplenishmentState
import app.requisites.RequisitesState
import app.requisites.RequisitesViewModel
import app.requisites.model.AbilityModel
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import app.requisites.toRow
import app.requisites2.RequisiteItem
import app.ui.diff.DiffItem
import banner.BannerResult
import app.userorders.OrdersListViewState
import companies.CompanyInteractor
import contractor.model.ProfessionModel
import java.math.BigDecimal
import obrario.ObraRioState
import orderdetails.OrderDetailsViewModel
import obrario.ObraRioViewModel
import referrals.filter.ReferralsInviteeFilterState
import referrals.filter.ReferralsInviteeFilterViewModel
import ru.zalsavel.component.amount_input.model.Amount
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.fromText
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_referrals.domain.model.InviteeStatus
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import ru.zalsavel.feature_requisites_impl.databinding.FragmentBankCardTalsaRixBinding
import ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard.BankCardTalsaRixFragment
import ru.zalsavel.feature_withdrawal_api.domain.model.LimitsModel
import ru.zalsavel.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.CommissionsModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.zalsavel.feature_withdrawal_impl.domain.model.WithdrawnModel
import termslist.ReferralsTermsAdapter
import withdrawal2.WithdrawalState
import withdrawal2.WithdrawalViewModel

/*
 * The names under which StateReducerLambda reads the screens' models, view models and rows, handed on to the
 * members that hold them. Each of its model's fields has one twin here: the limits (available per day = maxDay,
 * the per-request bounds = minRequest/maxRequest, the minimum balance), the commissions (additional, fixed,
 * percent, minimum), what was withdrawn (allowed, minimum, maximum).
 */

internal val CompanyModel.name: String get() = title

internal val ProfessionModel.name: String get() = title

internal val BalanceModel.name: String get() = title

internal val BalanceModel.amount: BigDecimal get() = balance

internal val BalanceModel.iconUrl: String get() = img

/** The amount as typed, formatted. */
internal val Amount.text: String get() = formattedValue

/** The source balance's id (null for the main balance) and what it holds. */
internal val WithdrawalSourceModel.id: Long? get() = balanceId

internal val WithdrawalSourceModel.amount: BigDecimal get() = balance

internal val RequisiteModel.title: String? get() = name

internal val RequisiteModel.subtitle: String? get() = description

/** The requisite payouts go to unless another is picked. */
internal val RequisiteModel.isPrimary: Boolean get() = isDefault

internal val LimitsModel.availableAmount: BigDecimal get() = maxDay

internal val LimitsModel.minAmount: BigDecimal get() = minRequest

internal val LimitsModel.maxAmount: BigDecimal get() = maxRequest

internal val CommissionsModel.additionalCommission: BigDecimal get() = additional

internal val CommissionsModel.fixedCommission: BigDecimal get() = fixedValue

internal val CommissionsModel.percent: BigDecimal get() = percentValue

internal val CommissionsModel.minCommission: BigDecimal get() = minValue

internal val WithdrawnModel.availableAmount: BigDecimal get() = allow

internal val WithdrawnModel.minAmount: BigDecimal get() = min

internal val WithdrawnModel.maxAmount: BigDecimal get() = max

/**
 * The preview's commission split: the additional (replenishment) commission of its conditions, and the rest of
 * the total [WithdrawalPreviewModel.commission] as the withdrawal's own.
 */
internal val WithdrawalPreviewModel.replenishmentCommission: BigDecimal get() = commissions.additional

internal val WithdrawalPreviewModel.withdrawalCommission: BigDecimal get() = commission.subtract(commissions.additional)

/** The text of the notice under the withdrawal form (the view model's notice, the server's banner). */
internal val BannerResult.text: String get() = message

/** The withdrawal state with its rows, the company's name or the action button replaced. */
@Suppress("UNCHECKED_CAST")
internal fun WithdrawalState.copy(
    items: List<*> = this.items,
    companyName: String = this.companyName,
    action: TextHolder = buttonState,
): WithdrawalState = WithdrawalState(items as List<DiffItem>, companyName, action, isLoading)

/** The top-up state with its rows and action button replaced. */
internal fun ReplenishmentState.copy(items: List<*>, action: TextHolder): ReplenishmentState =
    ReplenishmentState(items, action, isLoading)

/**
 * A top-up side row: [side], its [label] and the [amount] it holds. The row has no icon or tap state of its own
 * (the screen draws every side the same way and a tap reports the side).
 */
@Suppress("UNUSED_PARAMETER")
internal fun ReplenishmentSideItem(
    side: ReplenishmentSideItem.Side,
    label: StringResource,
    amount: String,
    icon: IconResource,
    isClickable: Boolean,
): ReplenishmentSideItem = ReplenishmentSideItem(side.name, side, label, fromText(amount))

/** A plain information row: the warning banner, which is the one the forms show their notices in. */
internal fun InfoMessageItem(message: StringResource): InfoMessageWarningItem = InfoMessageWarningItem(message)

/** A row that invites to pick or add a requisite: no id, no default mark, no info button. */
internal fun RequisiteItem(
    title: StringResource,
    subtitle: StringResource,
    icon: IconResource.IntDrawableSource,
    isClickable: Boolean = false,
): RequisiteItem = RequisiteItem(title, subtitle, icon, isClickable, 0)

/** The requisite rows' mapper (app.requisites.toRow) under the names the reducer reaches it by. */
internal object RequisiteRows {
    val requisiteMapper = this

    fun map(requisite: RequisiteModel, isEndIconVisible: Boolean, shouldShowDefault: Boolean, shouldShowInfoButton: Boolean): RequisiteItem =
        requisite.toRow(isEndIconVisible, shouldShowDefault, shouldShowInfoButton)
}

internal val RequisitesViewModel.itemMapper: RequisiteRows get() = RequisiteRows

internal val ObraRioViewModel.mapper: RequisiteRows get() = RequisiteRows

/** The requisites loaded last (null before the first load). */
internal val RequisitesViewModel.requisites: RequisitesWrapperModel? get() = requisitesWrapper

internal val RequisitesViewModel.companyInteractor: CompanyInteractor get() = companyInfo

/** The permission to create a requisite, once the requisites have loaded. */
internal val RequisitesViewModel.canAddRequisite: AbilityModel? get() = requisitesWrapper?.creationAbility

internal val ObraRioViewModel.canAddRequisite: AbilityModel? get() = requisites?.creationAbility

/** The requisite types that may still be added. */
internal val RequisitesWrapperModel.availableTypes: List<Any?> get() = allowedTypes.orEmpty()

internal fun RequisitesState.copy(items: List<*>, showAddButton: Boolean, isEmpty: Boolean): RequisitesState =
    RequisitesState(items, loadingState, showAddButton, isEmpty)

internal fun ObraRioState.copy(items: List<*>): ObraRioState = ObraRioState(items, loadingState)

internal fun CompanyTermsState.copy(items: List<*>): CompanyTermsState = CompanyTermsState(items, loadingState)

/** The invitee filter's chosen status. */
internal val ReferralsInviteeFilterViewModel.status: InviteeStatus? get() = selectedStatus

/** The invitee filter offers no period (it filters by status only), so none is ever chosen. */
internal val ReferralsInviteeFilterViewModel.period: Any? get() = null

/** The filter state with the choice marked: while a period or a status is chosen, Reset shows and Apply is on. */
internal fun ReferralsInviteeFilterState.copy(
    isPeriodSelected: Boolean,
    isStatusSelected: Boolean,
    status: InviteeStatus?,
): ReferralsInviteeFilterState =
    ReferralsInviteeFilterState(isPeriodSelected || isStatusSelected, isPeriodSelected || isStatusSelected, status)

/**
 * The error text of the order details' information dialog. The sheet keeps none: it reports its errors as events
 * (ErrorEvent through sendEvent), so the dialog is given no text.
 */
internal val OrderDetailsViewModel.errorText: StringResource? get() = null

/** A "my orders" page shows each order as its model (the row binder reads the OrderModel). */
internal object UserOrderRows {
    fun map(order: OrderModel): OrderModel = order
}

internal val OrdersListViewState.orderMapper: UserOrderRows get() = UserOrderRows

/** The referral terms' adapter, made on first use, showing [list]. */
internal fun Lazy<ReferralsTermsAdapter>.setItems(list: List<Any?>) {
    value.items = list.filterNotNull()
}

/** The card form's views, bound over the fragment's view. */
internal val BankCardTalsaRixFragment.binding: FragmentBankCardTalsaRixBinding
    get() = talsarix.BankCardTalsaRixBinder(2).invoke(this) as FragmentBankCardTalsaRixBinding

/** The progress overlay shown while the card form loads. */
internal val FragmentBankCardTalsaRixBinding.progress get() = loadingView
