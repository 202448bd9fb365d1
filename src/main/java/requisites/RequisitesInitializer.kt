package requisites

import android.view.View
import app.requisites2.RequisiteItem
import app.ui.adapter.AdapterViewHolder
import com.bumptech.glide.Glide
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.resolveString

/**
 * The withdrawal target row (a requisite, app.requisites2.RequisiteItem): shows the requisite's icon, title,
 * subtitle and marks. A tap on the chosen requisite runs [onClick]; on the placeholder row that invites to
 * pick one (id -1), [onAddClick].
 */
fun requisitesInitializer(onClick: () -> Any?, onAddClick: () -> Any?): (AdapterViewHolder) -> Unit = { holder ->
    val binding = holder.binding as RequisiteBinding
    binding.root.setOnClickListener {
        if ((holder.item as RequisiteItem).id == -1L) onAddClick() else onClick()
    }
    holder.bind { _: Any? ->
        val item = holder.item as RequisiteItem
        when (val icon = item.icon) {
            is IconResource.IntDrawableSource -> binding.icon.setImageResource(icon.value)
            is IconResource.UrlSource -> Glide.with(binding.icon.context).load(icon.value).into(binding.icon)
            else -> binding.icon.setImageDrawable(null)
        }
        binding.title.text = resolveString(holder.context, item.title)
        val subtitle = resolveString(holder.context, item.subtitle)
        binding.subtitle.text = subtitle
        binding.subtitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.defaultView.visibility = if (item.shouldShowDefault) View.VISIBLE else View.GONE
        binding.infoIcon.visibility = if (item.shouldShowInfoButton) View.VISIBLE else View.GONE
        binding.endIcon.visibility = if (item.isEndIconVisible) View.VISIBLE else View.GONE
    }
}
