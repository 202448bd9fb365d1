/*
 * Acts as a no-argument click handler that reads the item currently bound to a view holder and
 * passes either the whole item or one of its fields to callback. The kind value picks which cast
 * and field apply. Every branch except kind 0 dereferences callback with !!, so a null callback
 * throws NullPointerException on click for those kinds. A bound item whose type does not match the
 * kind throws ClassCastException. Any kind not listed falls to the RequisiteItem branch.
 */
package app.chat.ui

import app.chat.model.ChatMessageItem
import app.ui.adapter.AdapterViewHolder
import app.orders.menu.OrdersMenuItem
import app.orders.schedule.OrdersScheduleTitleItem
import app.requisites2.RequisiteItem
import app.ticket.model.TicketItem
import calendar.CalendarDayItem
import professions.ProfessionItem
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import app.source.SourceItem
import domain.agreement.AgreementItem
import lineitem.LineItem
import ui.order.OrderItem
import ru.zalsavel.core_ralnorel.data.RalnoRelLinkButtonBlockData
import work.upstarts.editorjskit.models.EJCustomBlock

// Passes the bound item, or one of its fields, to the callback depending on kind
internal class ClickAction(
    private val kind: Int,
    private val source: AdapterViewHolder,
    private val callback: ((Any?) -> Unit)?
) : () -> Unit {
    /**
     * source.item is read on each call rather than captured at construction, so the value sent
     * reflects whatever item the holder holds at click time.
     */
    override operator fun invoke() {
        when (kind) {
            // Kinds 0 and 1 send the same message. They differ only in that kind 0 silently does
            // nothing when callback is null.
            0     -> {
                callback?.invoke(((source.item as ChatMessageItem).message))
            }
            1    -> {
                callback!!.invoke(((source.item as ChatMessageItem).message))
            }
            2    -> {
                callback!!.invoke(((source.item as TicketItem).id))
            }
            27  -> {
                callback!!.invoke(((source.item as SourceItem).value))
            }
            26 -> {
                callback!!.invoke(((source.item as ReplenishmentSideItem).side))
            }
            25 -> {
                callback!!.invoke(((source.item as LineItem).line))
            }
            // These kinds, like 9 to 18 and 24 below, pass the item uncast, so they accept any
            // item type.
            3,4,5,6 -> {
                callback!!.invoke(((source.item)))
            }
            7 -> {
                // Needs two matching types: item must be EJCustomBlock and its data must be
                // RalnoRelLinkButtonBlockData.
                callback!!.invoke((((source.item as EJCustomBlock).data as RalnoRelLinkButtonBlockData).link))
            }
            8 -> {
                callback!!.invoke(((source.item as AgreementItem).id))
            }
            15 -> {
                callback!!.invoke((source.item))
            }
            24 -> {
                callback!!.invoke((source.item))
            }
            16 -> {
                callback!!.invoke((source.item))
            }
            9,10,11,12,13,14 -> {
                callback!!.invoke((source.item))
            }
            17,18 -> {
                callback!!.invoke(source.item)
            }


            19 -> {
                callback!!.invoke((source.item as OrderItem).id)
            }
            20 -> {
                callback!!.invoke((source.item as OrdersMenuItem).menu)
            }
            21 -> {
                callback!!.invoke((source.item as OrdersScheduleTitleItem).id)
            }
            22 -> {
                callback!!.invoke((source.item as CalendarDayItem).date)
            }
            23 -> {
                callback!!.invoke((source.item as ProfessionItem).id)
            }
            else ->
            {
                // Kinds 28 and above, and negative kinds, end up here too.
                callback!!.invoke((source.item as RequisiteItem).id)
            }
        }
    }

}
