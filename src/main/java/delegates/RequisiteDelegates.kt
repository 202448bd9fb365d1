package delegates

import android.widget.TextView
import app.requisites2.RequisitesUnavailableItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R

/** The note above the requisites that can't take a payout now (item_requisites_unavailable). */
fun requisiteAdapterDelegate() = adapterDelegate<RequisitesUnavailableItem, Any>(R.layout.item_requisites_unavailable) {
    bind {
        findViewById<TextView>(R.id.tv_message).text = StringResourceKt.resolveString(context, item.title)
    }
}
