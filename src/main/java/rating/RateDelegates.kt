package rating

import app.sync3.RateOfferRow
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import taxi.protaxi.R

/** The offer to rate the manager of a closed ticket; its button goes to the rating through [onRateClick]. */
fun ticketRateDelegate(onRateClick: () -> Unit) = adapterDelegate<RateOfferRow, Any>(R.layout.item_ticket_details_rate) {
    findViewById<android.view.View>(R.id.btn_ticket_details_rate).setOnClickListener { onRateClick() }
}
