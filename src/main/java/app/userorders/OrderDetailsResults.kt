package app.userorders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What an order's details screen hands back to the list it was opened from (under app.result.ResultDispatcher.RESULT_KEY). */
sealed interface OrderDetailsResult : Parcelable

/** The order changed (a bid, an acceptance, a confirmation): the list loads again. */
@Parcelize
data object OrderUpdatedResult : OrderDetailsResult

/** The order or its bid was cancelled: the list loads again even while a load runs. */
@Parcelize
data object OrderCancelledResult : OrderDetailsResult
