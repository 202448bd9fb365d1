package app.orders.map

import app.confirmation.BaseOtpConfirmationState
import app.confirmation.BaseOtpConfirmationViewModel
import app.confirmation.EnabledResendCodeButtonState
import app.context.SimpleContext
import app.loading.ResultViewModel
import app.loading.TaxesState
import ru.zalsavel.feature_taxes.domain.model.TaxModel
import taxitems.TaxItem

/**
 * A screen's reducer, picked by [kind] and run over what it was made with ([captured]):
 * 0 the code screen at the end of the resend countdown, 13 the taxes list after a page load.
 */
class ScreenStateReducer(private val kind: Int, private val captured: Any?) : (SimpleContext<*>) -> Any {

    constructor(viewModel: BaseOtpConfirmationViewModel) : this(0, viewModel)

    override fun invoke(context: SimpleContext<*>): Any = when (kind) {
        // The resend button is enabled again with its plain text; mask 95 keeps every other field.
        0 -> BaseOtpConfirmationState.`copy$default`(
            context.state as BaseOtpConfirmationState, null, null, false,
            EnabledResendCodeButtonState((captured as BaseOtpConfirmationViewModel).resendText), 95
        )
        13 -> {
            val state = context.state as TaxesState
            // A null tax list (nothing loaded yet) gives no items with isEmpty false; only a loaded empty list
            // sets isEmpty true.
            val taxes = (captured as ResultViewModel).taxes
            state.copy(items = taxes?.map { TaxItem(it as TaxModel) } ?: emptyList(), isEmpty = taxes != null && taxes.isEmpty())
        }
        else -> throw IllegalArgumentException("no screen reducer of kind $kind")
    }
}
