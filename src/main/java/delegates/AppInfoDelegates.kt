package delegates

import android.widget.TextView
import app.items.SeparatorItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import domain.agreement.AgreementItem
import taxi.protaxi.R

/** An agreement row of the app info list: its title; a tap on an enabled row hands its id on. */
fun headerModelDelegate(onClick: (Long) -> Unit) = adapterDelegate<AgreementItem, Any>(R.layout.item_agreement) {
    itemView.setOnClickListener { if (item.isEnabled) onClick(item.id) }
    bind {
        findViewById<TextView>(R.id.text).text = item.title
        itemView.isEnabled = item.isEnabled
    }
}

/** The gap between parts of the app info list, as tall as the item says. */
fun intermediateModelDelegate() = adapterDelegate<SeparatorItem, Any>(R.layout.item_separator) {
    bind {
        itemView.layoutParams = itemView.layoutParams.apply { height = item.height }
    }
}
