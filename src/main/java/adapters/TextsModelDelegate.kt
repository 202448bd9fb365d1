package adapters

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import infolist.InfoListItem
import taxi.protaxi.R

/** A text row of the app info list (a terms document): its title, and a tap hands its link on. */
fun textsModelDelegate(onClick: (String) -> Unit) = adapterDelegate<InfoListItem, Any>(R.layout.item_app_info) {
    itemView.setOnClickListener { onClick(item.url) }
    bind { (itemView as TextView).text = item.title }
}
