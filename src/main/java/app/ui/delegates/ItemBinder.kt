/*
 * Binds one adapter row: a Function1 that, when invoked, fills the view binding of an
 * AdapterViewHolder from that holder's current item. The kind fixed at construction picks one of
 * 26 branches: kinds 0 to 24 each have their own branch, and any other value goes to the last one.
 * Each branch casts holder.binding and holder.item to the pair it expects, then writes text,
 * colors, visibility, icons or checked state. The holder must already hold a matching item and
 * binding when the function runs, because a kind paired with the wrong types fails at its first
 * cast.
 */
package app.ui.delegates

import kotlin.jvm.internal.Lambda as LambdaBase
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat as ContextDrawableLoader
import com.google.android.play.core.appupdate.b_2
import cj.DateRangeFilterItem as DateFilterItem
import cj.HideClosedFilterItem as OnlyRatedFilterItem
import dy.RequisiteRecipientTitleItem
import dy.RequisiteSwitchItem
import ge.setVisible
import app.ui.binding.AttachmentsLabelBinding
import app.ui.binding.TwoTextBinding as CreationAttachmentHintBinding
import app.ui.binding.SwitchBinding as FilterSwitchBinding
import app.ui.binding.InputFieldBinding
import app.ui.binding.MessageAttachmentBinding
import app.ui.binding.MyTicketBinding
import app.ui.binding.TicketNotificationBinding
import app.ui.binding.HeaderTextBinding as TopicBinding
import app.ui.binding.DualTextBinding as TopicSelectionBinding
import app.ticket.model.TicketItem
import app.ticket.model.TicketNotificationItem
import ui.TwoLabelBinding as AppInfoHeaderBinding
import java.time.LocalDate
import app.items.CaptionItem
import app.items.DateItem
import app.items.SeparatorItem
import app.items.TextGroupItem
import app.items.TextHintItem
import app.items.TitleItem
import app.requisites2.RequisitesUnavailableItem
import topic.TopicItem
import app.info.AppInfoHeaderItem
import app.competition4.CompetitionTicketItem
import professions.ProfessionItem
import ui.bindings.MaterialButtonBinding as LinkButtonBinding
import schedulebindings.ProfessionItemBinding as ProfessionChipBinding
import rk.BottomMenuItemBinding
import bindings.CaptionBinding
import bindings.DateGroupBinding as DateBinding
import bindings.SeparatorBinding
import bindings.TextGroupBinding
import bindings.TextHintBinding
import binding.TicketBinding
import bindings.TitleBinding
import ru.zalsavel.core.ext.HumanReadableDateType
import ru.zalsavel.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.zalsavel.core_ralnorel.data.RalnoRelLinkButtonBlockData
import ru.zalsavel.core_utils.resolveString
import app.amount.databinding.AmountAssistBinding as AmountAssistButtonsBarBinding
import taxi.protaxi.R
import items.AttachmentSizeInfoItem
import items.MessageInputItem
import items.TopicSelectionItem
import data.company.CompanyItem
import ui.AttachmentFailed
import ui.AttachmentLoading
import ui.AttachmentRemovable
import ui.AttachmentUploaded
import textbinding.LinearTwoTextBinding
import app.ui.setAnimatedImageResource
import work.upstarts.editorjskit.models.EJCustomBlock
import xx.RequisiteSwitchBinding
import xx.RequisiteTitleBinding
import xx.RequisitesUnavailableBinding
import yi.AttachmentsLabelItem
import yi.MessageAttachmentItem
import yz.CommissionLimitsItem
import app.ui.adapter.AdapterViewHolder
import kotlin.jvm.functions.Function1 as EventConsumer

// Binds the holder's item to its view binding; [kind] selects the item and binding types.
class ItemBinder(
    val holder: AdapterViewHolder,
    val kind: Int,
) : LambdaBase<Any?>(1), EventConsumer<Any?, Any?> {
    /**
     * Entry point through Function1: the argument is cast to List and passed to bind, so a null or
     * non-list argument makes that cast throw. Returning Unit satisfies the Any? return type.
     */
    override fun invoke(value: Any?): Any? {
        bind(value as List<*>)
        return Unit
    }

    /**
     * Every branch casts holder.binding and holder.item again each time it reads them, so nothing
     * is cached between calls. The branch follows kind, not the runtime type of the item.
     */
    fun bind(list: List<*>) {
        when(kind) {
            0 -> {
                val binding = holder.binding as CreationAttachmentHintBinding
                val tvCreationMessageAttachmentHint = binding.titleText
                val hintData = (holder.item as AttachmentSizeInfoItem).text
                // resolveString turns the item's text data into a displayable string using the
                // holder's context.
                tvCreationMessageAttachmentHint.text = holder.context.resolveString(hintData)
                // The item's textColor is passed through holder.getColor before it reaches
                // setTextColor; the raw field is never applied directly.
                val hintColor = holder.getColor((holder.item as AttachmentSizeInfoItem).textColor)
                binding.titleText.setTextColor(hintColor)
            }
            // The hint is a fixed resource; only the message text comes from the item.
            1 -> {
                (holder.binding as InputFieldBinding).inputLayout.setHint(R.string.ticket_creation_message_input_hint)
                (holder.binding as InputFieldBinding).input.setText((holder.item as MessageInputItem).message)
            }
            2 -> {
                val v = (holder.binding as TopicSelectionBinding).titleText
                // GONE rather than INVISIBLE, so a hidden title also gives up its layout space.
                v.setVisibility(if((holder.item as TopicSelectionItem).shouldShowTopic) View.VISIBLE else View.GONE)
                val tvCreationTopicSelectionInfo = (holder.binding as TopicSelectionBinding).subtitleText
                // A null topic sets null text, which clears whatever the subtitle showed before.
                tvCreationTopicSelectionInfo.text = (holder.item as TopicSelectionItem).topic?.let { holder.context.resolveString(it) }
            }
            3 -> {
                val binding = holder.binding as MessageAttachmentBinding
                val tvAttachmentName = binding.tvAttachmentName
                tvAttachmentName.text = (holder.item as MessageAttachmentItem).name
                // This one status value drives the info text, the status icon and whether the icon
                // is clickable.
                val hint = (holder.item as MessageAttachmentItem).status
                val isFailed = hint is AttachmentFailed
                // A failed status shows its own message in place of the size. Every other status
                // shows the byte count in the short localized form from Formatter.formatFileSize.
                val infoText = if(isFailed) holder.context.resolveString((hint as AttachmentFailed).message)
                    else Formatter.formatFileSize(holder.context, (holder.item as MessageAttachmentItem).size)
                val tvAttachmentInfo = binding.tvAttachmentInfo
                tvAttachmentInfo.text = infoText
                val tintColor = holder.getColor((holder.item as MessageAttachmentItem).infoTextColor)
                tvAttachmentInfo.setTextColor(tintColor)
                // This when has no else, so it compiles only while these four statuses are all the
                // cases. A new status type must be handled here and in the clickability when
                // further down.
                val icon = when(hint) {
                    is AttachmentFailed -> if(hint.isRemovable) R.drawable.ic_cross_24 else null
                    is AttachmentUploaded -> null
                    is AttachmentLoading -> R.drawable.ic_ticket_details_message_animating_loading
                    is AttachmentRemovable -> R.drawable.ic_cross_24
                }

                val ivAttachmentStatus = binding.ivAttachmentStatus
                // With a null icon the old image is left in place, and visibility is driven only
                // by icon != null on the next line.
                if(icon != null) {
                    ivAttachmentStatus.setAnimatedImageResource(icon)
                }
                ivAttachmentStatus.setVisible(icon != null)
                // Clickability is true exactly when the cross icon is shown. For example,
                // Removable gives a cross and true; Failed gives a cross and true only when
                // isRemovable; Loading gives the loader and false; Uploaded gives no icon and
                // false.
                ivAttachmentStatus.isClickable = when(hint) {
                    // Uploaded and Loading are matched as values, while Failed is matched by type
                    // because its isRemovable field is read.
                    AttachmentUploaded, AttachmentLoading -> false
                    AttachmentRemovable -> true
                    is AttachmentFailed -> hint.isRemovable
                }
                val touchHighlightColor = holder.getColor((holder.item as MessageAttachmentItem).statusTint)
                // The tint is a single-color ColorStateList, so every state of the icon draws in
                // statusTint.
                ivAttachmentStatus.imageTintList = ColorStateList.valueOf(touchHighlightColor)

                val tvAttachment = binding.tvAttachment
                // The background resource comes from backgroundRes. The next line recolors it with
                // an SRC_IN filter, which keeps the drawable's shape and alpha but replaces its
                // color with backgroundColor.
                val tvAttachmentBackground: Drawable? = ContextDrawableLoader.getDrawable(holder.context, (holder.item as MessageAttachmentItem).backgroundRes)
                tvAttachment.background = tvAttachmentBackground
                tvAttachment.background.colorFilter = PorterDuffColorFilter(holder.getColor((holder.item as MessageAttachmentItem).backgroundColor), PorterDuff.Mode.SRC_IN)
            }
            4 -> {
                val tvAttachmentsLabel = (holder.binding as AttachmentsLabelBinding).tvAttachmentsLabel
                tvAttachmentsLabel.text = holder.context.resolveString((holder.item as AttachmentsLabelItem).label)
            }
            5 -> {
                // The hint depends on whether a date range is set; the text below uses the same
                // null check and is cleared when there is no range.
                val hintRes = if((holder.item as DateFilterItem).dateRange != null) R.string.ticket_filters_date_input_hint else R.string.ticket_filters_empty_date_input_hint

                val binding = holder.binding as InputFieldBinding
                val tvMyTicketsDate = binding.inputLayout
                tvMyTicketsDate.setHint(hintRes)
                val tvMyTicketsDateValue: android.widget.TextView = binding.input
                tvMyTicketsDateValue.text = (holder.item as DateFilterItem).dateRange?.let { holder.context.resolveString(it) }
            }
            6 -> {
                val tvMyTicketsOnlyRated = (holder.binding as FilterSwitchBinding).switchControl
                // The switch position comes straight from the item's isChecked.
                tvMyTicketsOnlyRated.setChecked((holder.item as OnlyRatedFilterItem).isChecked)
            }
            7 -> {
                val tvMyTicketNumber = (holder.binding as MyTicketBinding).tvMyTicketNumber
                tvMyTicketNumber.text = (holder.item as TicketItem).title
                val binding = holder.binding as MyTicketBinding
                val tvMyTicketCategory = binding.tvMyTicketCategory
                tvMyTicketCategory.text = holder.context.resolveString((holder.item as TicketItem).subtitle)
                val tvMyTicketStatus = binding.tvMyTicketStatus
                tvMyTicketStatus.text = holder.context.resolveString((holder.item as TicketItem).statusText)
                // The status text color comes from the item's statusColor, passed through
                // holder.getColor.
                val tvMyTicketStatusColor = holder.getColor((holder.item as TicketItem).statusColor)
                tvMyTicketStatus.setTextColor(tvMyTicketStatusColor)
            }
            8 -> {
                val tvMyTicketNotificationTitle = (holder.binding as TicketNotificationBinding).tvMyTicketNotificationTitle
                tvMyTicketNotificationTitle.text = holder.context.resolveString((holder.item as TicketNotificationItem).description)
            }
            9 -> {
                val tvTopic = (holder.binding as TopicBinding).text
                tvTopic.text = (holder.item as TopicItem).title
            }
            10 -> {
                val binding = holder.binding as BottomMenuItemBinding
                val ivBottomMenuIcon = binding.ivBottomMenuIcon
                // An icon value of 0 or less hides the image. setImageResource is still called
                // with that value on the next line.
                ivBottomMenuIcon.setVisibility(if((holder.item as BottomMenuSelectableItem).icon > 0) View.VISIBLE else View.GONE)
                binding.ivBottomMenuIcon.setImageResource((holder.item as BottomMenuSelectableItem).icon)

                val tvBottomMenuText = binding.tvBottomMenuText
                tvBottomMenuText.text = holder.context.resolveString((holder.item as BottomMenuSelectableItem).title)
            }
            11 -> {
                val tvCaption = (holder.binding as CaptionBinding).tvCaption
                tvCaption.text = holder.context.resolveString((holder.item as CaptionItem).text)
            }
            12 -> {
                // "today" is read from the device clock on every bind, so the same item can change
                // its label after midnight once it is bound again.
                val context = holder.context
                val date = (holder.item as DateItem).date
                val type = HumanReadableDateType.FULL_MONTH
                val today = LocalDate.now()
                val yesterday = today.minusDays(1L)
                val tomorrow = today.plusDays(1L)
                // when compares LocalDate values with equals, so only the calendar day counts. A
                // date exactly one day before today shows the yesterday string; any other date
                // falls through to b_2.m with the conversion chosen by the year.
                val dateText = when(date) {
                    today -> context.getString(R.string.today)
                    yesterday -> context.getString(R.string.yesterday)
                    tomorrow -> context.getString(R.string.tomorrow)
                    // The year is shown only for dates outside the current year.
                    else -> b_2.m(date,
                        if(today.year == date.year) type.dayMonthConversion else type.dayMonthYearConversion)
                }
                val tvDate = (holder.binding as DateBinding).tvDate
                tvDate.text = dateText
            }
            13 -> {
                // The separator's height comes from the item and is written into the root's
                // existing LayoutParams in pixels. Assigning layoutParams back makes the view lay
                // itself out again with the new height.
                val space = (holder.binding as SeparatorBinding).root
                val lp = space.layoutParams as ViewGroup.LayoutParams
                lp.height = (holder.item as SeparatorItem).height
                space.layoutParams = lp
            }
            14 -> {
                val textGroupName = holder.context.resolveString((holder.item as TextGroupItem).title)
                val tvTextGroup = (holder.binding as TextGroupBinding).tvTextGroup
                tvTextGroup.text = textGroupName
                // If the resolved title is an empty string, the group header is removed from the
                // layout.
                tvTextGroup.setVisibility(if(textGroupName.isNotEmpty()) View.VISIBLE else View.GONE)
            }
            15 -> {
                val tvTextHint = (holder.binding as TextHintBinding).tvTextHint
                tvTextHint.text = holder.context.resolveString((holder.item as TextHintItem).title)
            }
            16 -> {
                val tvTitle = (holder.binding as TitleBinding).tvTitle
                tvTitle.text = holder.context.resolveString((holder.item as TitleItem).text)
            }
            17 -> {
                val tvButtonTitle = (holder.binding as LinkButtonBinding).button
                // The custom block's data must be RalnoRelLinkButtonBlockData; any other data type
                // makes this cast throw.
                val block = (holder.item as EJCustomBlock).data as RalnoRelLinkButtonBlockData
                tvButtonTitle.text = block.text
            }
            18 -> {
                val binding = holder.binding as AppInfoHeaderBinding
                val tvAppInfoName = binding.titleView
                tvAppInfoName.text = (holder.item as AppInfoHeaderItem).appName

                val tvAppInfoVersion = binding.subtitleView
                // The app version fills the placeholder in the app_info_version string resource.
                tvAppInfoVersion.text = holder.context.getString(R.string.app_info_version, (holder.item as AppInfoHeaderItem).appVersion)
            }
            19 -> {
                val binding = holder.binding as LinearTwoTextBinding
                val title = binding.titleView
                title.text = (holder.item as CompanyItem).title
                val subtitle = binding.subtitleView
                subtitle.text = (holder.item as CompanyItem).companyType
            }
            20 -> {
                (holder.binding as TicketBinding).titleView.text = holder.getString(R.string.competition_ticket_title, (holder.item as CompetitionTicketItem).ticketNumber)
            }
            21 -> {
                val tvProfession = (holder.binding as ProfessionChipBinding).chipProfession
                tvProfession.text = (holder.item as ProfessionItem).title
                // Checkability is set before the checked state, so the item's isChecked is applied
                // only after the view has been made checkable.
                tvProfession.isCheckable = true
                tvProfession.isChecked = (holder.item as ProfessionItem).isChecked
            }
            22 -> {
                val tvTitle = (holder.binding as RequisiteTitleBinding).tvTitle
                // This bare cast only checks the item type and throws on a mismatch; the title
                // text itself is a fixed resource.
                holder.item as RequisiteRecipientTitleItem
                tvTitle.setText(R.string.requisite_bank_account_recipient_title)
            }
            23 -> {
                (holder.binding as RequisiteSwitchBinding).switchRequisite.isEnabled = (holder.item as RequisiteSwitchItem).isEnabled
                (holder.binding as RequisiteSwitchBinding).switchRequisite.isChecked = (holder.item as RequisiteSwitchItem).isChecked
            }
            24 -> {
                (holder.binding as RequisitesUnavailableBinding).tvMessage.text = holder.context.resolveString((holder.item as RequisitesUnavailableItem).title)
            }
            else -> {
                // Any kind outside 0 to 24, including negative values, reaches this branch and
                // expects the amount-assist binding with a CommissionLimitsItem.
                val wholeAmountContainer = (holder.binding as AmountAssistButtonsBarBinding).cvAmountAssistButtonsBarWholeAmount
                wholeAmountContainer.setVisible((holder.item as CommissionLimitsItem).isWholeAmountVisible)
            }
        }
    }
}
