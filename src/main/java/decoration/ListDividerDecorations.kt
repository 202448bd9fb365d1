package decoration

import android.graphics.drawable.Drawable

/**
 * A divider under each row at whose position [dividerIsNeeded] holds: the ticket details' form of the
 * decoration. Positions alone decide here; [areItemsTheSame] is taken in that form and not consulted.
 */
@Suppress("UNUSED_PARAMETER")
fun ListDividerDecoration(
    divider: Drawable,
    dividerIsNeeded: (Int) -> Boolean,
    areItemsTheSame: (Any, Any) -> Boolean,
): ListDividerDecoration = ListDividerDecoration(divider, { emptyList<Any>() }, { _: Any?, index: Any? -> dividerIsNeeded(index as Int) })
