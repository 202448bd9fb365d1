package ru.zalsavel.feature_replenishment_impl.presentation.replenishmentsources

import coil.load
import listitems.SourceItem
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.resolveString
import ru.zalsavel.core_utils.toFormattedAmount
import ru.zalsavel.feature_replenishment_impl.databinding.ItemReplenishmentSourceBinding

/** Shows a source row: its title and description, the amount on a balance (none for the card), its icon. */
fun ItemReplenishmentSourceBinding.show(item: SourceItem) {
    val context = root.context
    tvTitle.text = context.resolveString(item.title)
    tvSubtitle.text = context.resolveString(item.description)
    tvAmount.text = item.amount?.toFormattedAmount().orEmpty()
    when (val icon = item.icon) {
        is IconResource.UrlSource -> ivIcon.load(icon.value)
        is IconResource.IntDrawableSource -> ivIcon.setImageResource(icon.value)
        else -> ivIcon.setImageDrawable(null)
    }
}
