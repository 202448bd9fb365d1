/*
 * Binds a requisite switch row to its item and reports each user toggle to the callback.
 */
package switches

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import requisiteitems.RequisiteDefaultSwitchItem
import ru.zalsavel.core_utils.StringResourceKt
import taxi.protaxi.R

/** The "default requisite" switch (item_requisite_switch): each turn hands the new state to [onChanged]. */
fun defaultSwitchAdapterDelegate(onChanged: (Boolean) -> Unit) =
    adapterDelegate<RequisiteDefaultSwitchItem, Any>(R.layout.item_requisite_switch) {
        val switch = findViewById<CompoundButton>(R.id.switch_requisite)
        bind {
            // The listener is cleared first so that setting the checked state from the item, as on
            // a recycled row, does not call onChanged.
            switch.setOnCheckedChangeListener(null)
            switch.text = StringResourceKt.resolveString(context, item.title)
            switch.isChecked = item.isChecked
            switch.setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
        }
    }
