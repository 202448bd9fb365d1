package divider

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.items.InfoMessageItem
import applicationviews.InfoMessageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import items.DividerItem
import taxi.protaxi.R
import ru.zalsavel.core_utils.resolveString

/** The list delegates shared by screens that mix their rows with the app's info messages. */
object DividerAdapter {

    /** The thin line between groups of a list (the shared divider item). */
    fun dividerDelegate() = adapterDelegate<DividerItem, Any>(R.layout.item_divider) {}

    /** An info message (success or warning): its icon, colour and text, inset by horizontalMargin px at each side. */
    fun infoMessageDelegate(horizontalMargin: Int) =
        adapterDelegateViewBinding<InfoMessageItem, Any, InfoMessageBinding>(
            { inflater, parent -> InfoMessageBinding.inflate(inflater, parent, false) }
        ) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = horizontalMargin
                it.marginEnd = horizontalMargin
            }
            bind {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, item.colorRes))
                binding.icon.setImageResource(item.iconRes)
                binding.text.text = resolveString(context, item.message)
            }
        }
}
