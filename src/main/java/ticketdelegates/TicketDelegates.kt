package ticketdelegates

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ticket.model.TicketNotificationItem
import ru.zalsavel.core_utils.resolveString
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.zalsavel.core.data.DateConversion
import taxi.protaxi.R
import java.time.format.DateTimeFormatter

/** The row shown under the tickets while the next page loads. */
object TicketsLoadingItem

/** A ticket row: subject, "№ number from date" and its status (open green, closed blue); a tap hands the ticket to [onClick]. */
fun ticketDelegate(onClick: (TicketModel) -> Unit) = adapterDelegate<TicketModel, Any>(R.layout.item_ticket) {
    val subject = findViewById<TextView>(R.id.tv_ticket_subject)
    val subtitle = findViewById<TextView>(R.id.tv_ticket_subtitle)
    val status = findViewById<TextView>(R.id.tv_ticket_status)
    itemView.setOnClickListener { onClick(item) }
    bind {
        subject.text = item.subject
        val date = item.creationDateTime.format(DateTimeFormatter.ofPattern(DateConversion.DISPLAY_DATE.format))
        subtitle.text = getString(R.string.ticket_subtitle, item.number, date)
        status.text = when (item.status) {
            TicketStatus.OPEN, TicketStatus.WAITING -> getString(R.string.ticket_status_open)
            TicketStatus.CLOSED -> getString(R.string.ticket_status_close)
            TicketStatus.UNKNOWN -> ""
        }
        status.setTextColor(ContextCompat.getColor(context, when (item.status) {
            TicketStatus.OPEN, TicketStatus.WAITING -> R.color.darkPastelGreen
            TicketStatus.CLOSED -> R.color.trueBlue
            TicketStatus.UNKNOWN -> R.color.black
        }))
    }
}

/** The loading row at the end of the list. */
fun ticketsLoadingDelegate() = adapterDelegate<TicketsLoadingItem, Any>(R.layout.item_progress) {}

/** The notice above the rows (why no new ticket can be created while one is active). */
fun ticketNotificationDelegate() = adapterDelegate<TicketNotificationItem, Any>(R.layout.item_ticket_notification) {
    val title = findViewById<TextView>(R.id.tv_my_ticket_notification_title)
    bind { title.text = resolveString(context, item.description) }
}
