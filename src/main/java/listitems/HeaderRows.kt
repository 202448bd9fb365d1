package listitems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.adapter.BindingViewHolder
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.resolveString
import taxi.protaxi.R

/** A list's heading text (the company terms screen's explanation above the documents). */
data class HeaderItem(val text: StringResource)

/** The heading row's view: one text. */
class HeaderBinding(val text: TextView) : ViewBinding {
    override fun getRoot(): TextView = text
}

/** Inflates the heading row (the inflater first, then the parent). */
val headerBinding: (Any?, ViewGroup) -> HeaderBinding = { inflater, parent ->
    HeaderBinding((inflater as LayoutInflater).inflate(R.layout.item_header, parent, false) as TextView)
}

/** The heading row takes HeaderItems. */
class HeaderMatcher : (Any?, Any?, Any?) -> Any? {
    override fun invoke(item: Any?, items: Any?, position: Any?): Any? = item is HeaderItem
}

/** Shows the heading's text each time the row is bound. */
val headerInitializer: (BindingViewHolder<HeaderBinding>) -> Unit = { holder ->
    holder.bind { _: Any? ->
        @Suppress("UNCHECKED_CAST")
        val binding = holder.binding as HeaderBinding
        binding.text.text = resolveString(holder.context, (holder.item as HeaderItem).text)
    }
}

/** The inflater of the list the row goes into. */
val parentInflater: (ViewGroup) -> Any? = { parent -> LayoutInflater.from(parent.context) }
