package orderdetails

import ru.zalsavel.core_utils.StringResource

/** An information dialog over the order details, showing [text] (the message of what went wrong). */
data class InfoDialog(val text: StringResource?)

/** What the order details screen shows over the order: the information dialog while one is open. */
data class OrderDetailsState(val dialog: InfoDialog? = null)
