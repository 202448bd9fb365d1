package adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.requisites2.RequisiteItem
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.StringResourceKt
import views.setVisible
import xx.RequisiteItemBinding

/**
 * A requisite row (item_requisite) with [endIcon] at its end: a tap on the row hands the item to [onSelect], a tap
 * on the end icon to [onActionClick] (the list's "..." menu); without one the end icon only marks the row.
 */
fun actionAdapterDelegate(
    @DrawableRes endIcon: Int,
    onSelect: (RequisiteItem) -> Unit,
    onActionClick: ((RequisiteItem) -> Unit)? = null,
) = adapterDelegateViewBinding<RequisiteItem, Any, RequisiteItemBinding>(
    { inflater, parent -> RequisiteItemBinding.inflate(inflater, parent, false) }
) {
    binding.root.setOnClickListener { onSelect(item) }
    binding.ivRequisiteEndIcon.setImageResource(endIcon)
    if (onActionClick != null) binding.ivRequisiteEndIcon.setOnClickListener { onActionClick(item) }
    binding.ivRequisiteInfo.setOnClickListener { onSelect(item) }
    bind {
        binding.tvRequisiteTitle.text = StringResourceKt.resolveString(context, item.title)
        binding.tvRequisiteSubtitle.text = StringResourceKt.resolveString(context, item.subtitle)
        binding.ivRequisiteIcon.loadIcon(item.icon)
        binding.tvRequisiteDefault.setVisible(item.shouldShowDefault)
        binding.ivRequisiteInfo.setVisible(item.shouldShowInfoButton)
        binding.ivRequisiteEndIcon.setVisible(item.isEndIconVisible)
        binding.root.isEnabled = item.isAvailable != false
        binding.root.alpha = if (item.isAvailable == false) 0.5f else 1f
    }
}

private fun ImageView.loadIcon(icon: IconResource?) {
    when (icon) {
        is IconResource.UrlSource -> load(icon.value)
        is IconResource.IntDrawableSource -> setImageResource(icon.value)
        else -> setImageDrawable(null)
    }
}
