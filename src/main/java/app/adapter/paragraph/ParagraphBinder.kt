/*
 * Binds two kinds of list rows. ParagraphBinder fills a card from a custom paragraph block, and
 * bindRequisiteItem attaches debounced click listeners to a requisite row. Both cast the holder's
 * binding, and ParagraphBinder also casts the item and its data, so a holder of another type
 * throws ClassCastException.
 */
package app.adapter.paragraph

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import c40.b_2 as MaskProvider
import ge.CoroutineUtils
import jy.ItemClickAction
import app.adapters3.BindingLambda
import bindings2.CardsBinding
import ru.zalsavel.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import work.upstarts.editorjskit.models.EJCustomBlock
import app.chat.ui.ClickAction
import xx.RequisiteItemBinding
import app.ui.adapter.AdapterViewHolder

fun ParagraphBinder(
    item: AdapterViewHolder,
    holder: AdapterViewHolder,
    sync: MaskProvider,
    margin: Int
) {
    val binding = item.binding as CardsBinding
    val customBlock = holder.item as EJCustomBlock
    val values = customBlock.data as ReferralCustomParagraphData

    // The text goes into a mutable builder. The helper on the next line receives that builder with
    // sync and the holder's context, and the same builder instance is then shown in titleText.
    val parsedText = SpannableStringBuilder(values.text)

    com.bumptech.glide.c_2.a(parsedText, sync, holder.context)

    // A null cornerRadius leaves the card with whatever radius it already had.
    values.cornerRadius?.let {
        binding.firstCard.radius = it.toFloat()
    }

    // A colour string gives a filled card padded by margin on every side. Without one, the card is
    // set transparent with zero padding, which overrides values left by an earlier bind.
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    values.backgroundColor?.let {
        binding.firstCard.setCardBackgroundColor(Color.parseColor(it))
        binding.firstCard.setContentPadding(margin, margin, margin, margin)
    } ?: kotlin.run {
        binding.firstCard.setCardBackgroundColor(Color.TRANSPARENT)
        binding.firstCard.setContentPadding(0, 0, 0, 0)
    }

    binding.titleText.text = parsedText
    // LinkMovementMethod lets clickable spans in the text react to taps.
    binding.titleText.movementMethod = LinkMovementMethod.getInstance()

}

fun AdapterViewHolder.bindRequisiteItem(
    iconRes: Int,
    onItemClick: ((Any?) -> Unit)?,
    onInfoClick: ((Any?) -> Unit)?,
    onEndIconClick: ((Any?) -> Unit)?
) {
    val itemBinding = binding as RequisiteItemBinding
    itemBinding.ivRequisiteEndIcon.setImageResource(iconRes)
    // Each listener is set only when its callback is non-null, so a null callback leaves any
    // listener already on that view in place.
    if (onItemClick != null) {
        CoroutineUtils.setOnDebounceClickListener(itemBinding.root, ClickAction(28, this, onItemClick))
    }
    if (onInfoClick != null) {
        CoroutineUtils.setOnDebounceClickListener(itemBinding.ivRequisiteInfo, ClickAction(29, this, onInfoClick))
    }
    if (onEndIconClick != null) {
        CoroutineUtils.setOnDebounceClickListener(itemBinding.ivRequisiteEndIcon, ItemClickAction(0, this, onEndIconClick))
    }
    bind(BindingLambda(itemBinding, 7, this))
}
