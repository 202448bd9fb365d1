/*
 * Fills list-item views from item models. ItemBinder picks one binding lambda from the view type
 * when it is constructed, and each later invocation runs that lambda. Each lambda casts
 * holder.binding to the view-binding class for its layout and itemHolder.item to the matching
 * model. It then copies text, visibility, colors and images onto the views. Images are loaded
 * through Glide, or through Coil's load for application icons, and amounts are formatted by b_2
 * helpers or by a local DecimalFormat.
 */
package app.presentation.binding

import app.ui.adapter.AdapterViewHolder
import addressutils.AddressFormatter
import domain.agreement.AgreementItem
import agreementviews.AgreementBinding
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.items.ApplicationItem
import applications.DateItem
import app.items.InfoMessageItem
import app.items.SumInputItem
import bindings.ApplicationBinding
import applicationviews.InfoMessageBinding
import bindings.PickerBinding
import applicationviews.SingleTextBinding
import balancecard.BalanceCardItem
import app.balance.databinding.BalanceCardBinding
import calendar.CalendarDayItem
import calendar.WeekdayItem
import coil.load
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.b_2
import contacts.items.ContactItem
import contacts.items.ContactsLogoItem
import contacts.items.ContactsNameItem
import views.CompanyItemBinding
import views.ImageBinding
import views.TitleSubtitleBinding
import dates.formatDateRange
import extensions.setOrderBadge
import ui.items2.BalanceItem
import ui.items2.BannerItem
import ui.items2.CompetitionBannerItem
import ui.items2.HomeMenuBarItem
import ui.items2.HomeMenuBarSingleItem
import ui.items2.TaxiSystemBannerItem
import bindings.BalanceBinding
import bindings.BannerBinding
import bindings.CompetitionBannerBinding
import binding.HomeMenuBarItemViewHolder as HomeMenuBarBinding
import binding.HomeMenuBarSingleItemViewHolder as HomeMenuBarSingleBinding
import bindings.TaxiSystemBannerBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import app.listitems.MoreModuleItem
import app.ui.binding2.ItemBinding
import ui.order.OrderItem
import app.orders.menu.OrdersMenuItem
import ordersviews.ApplicationComponent
import ordersviews.CalendarDayBinding
import ordersviews.ConfirmationState
import databinding.PerformanceAnalyticsMapper as OrderBinding
import ordersbinding.ItemOrdersMenuBinding as OrdersMenuBinding
import ordersviews.OrdersScheduleAddressBinding
import ordersviews.RequisiteStep
import lineitem.LineItem
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInviteesFilterItem
import app.referrals2.ReferralsInviterHeaderProgressItem
import app.referrals2.ReferralsInviterHeaderProgressTextItem
import app.referrals2.ReferralsInvitesFilterEmptyHintItem
import bindings2.ProgressBinding
import bindings2.ButtonTextBinding as ReferralsFilterBinding
import bindings2.ReferralItemBinding as ReferralsInviteeBinding
import referralsviews.ReferralsLinesBinding
import bindings2.TextBinding
import bindings2.TwoTextBinding
import ru.zalsavel.core.presentation.model.IconResource
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.resolveString
import app.orders.schedule.OrdersScheduleAddressItem
import app.orders.schedule.OrdersScheduleMedicalBookItem
import app.orders.schedule.OrdersScheduleTitleItem
import summary.SummaryItem
import bindings.SummaryBinding
import taxi.protaxi.R
import theme.getColorFromAttr
import views.isVisibleOrGone

/**
 * The view binding always comes from holder, while the item, the context and string lookups come
 * from itemHolder. Both are captured for the binder's lifetime, so every invocation reads whatever
 * item itemHolder holds at that moment. Every branch uses unchecked casts, so a viewType paired
 * with a different item or binding class throws ClassCastException.
 */
class ItemBinder(
    private val holder: AdapterViewHolder,
    private val itemHolder: AdapterViewHolder,
    viewType: Int
) : Function1<List<Any?>, Unit> {

    // Binds the holder's current item to the view binding of the layout selected by viewType
    private val binder: (List<Any?>) -> Unit = when (viewType) {
        // View type 17 shows an OrderItem: profession, cost text from b_2.F, a date range built
        // from start and end, an address built by AddressFormatter, and an optional badge.
        17 -> {
            {
                val binding = holder.binding as OrderBinding
                val item = itemHolder.item as OrderItem
                binding.tvOrderProfession.text = item.profession

                binding.tvOrderCost.text = b_2.F(item.cost, true)

                binding.tvOrderDateTime.text = formatDateRange(
                    itemHolder.context,
                    item.startDateTime,
                    item.endDateTime
                )

                binding.tvOrderAddress.text = AddressFormatter.formatAddress(
                    item.address,
                    itemHolder.context
                )

                // Visibility is set before the badge content, so a null badge hides the view and
                // skips setOrderBadge entirely.
                binding.tvOrderBadge.isVisibleOrGone = item.badge != null
                item.badge?.let { binding.tvOrderBadge.setOrderBadge(it) }
            }
        }
        // View type 1 resolves the DateItem text against the item's context rather than assigning
        // it directly.
        1 -> {
            {
                val binding = holder.binding as SingleTextBinding
                binding.root.text = resolveString(itemHolder.context, (itemHolder.item as DateItem).text)
            }
        }
        22 -> {
            {
                val binding = holder.binding as CalendarDayBinding
                val item = itemHolder.item as CalendarDayItem
                binding.day.text = item.text
                binding.day.isSelected = item.isSelected

                // Only an enabled, unselected day gets the fixed colorOnBackground7 color.
                // Selected or disabled days get the selector color list, which picks its color
                // from the view's state, including the isSelected set just above.
                if (item.isEnabled && !item.isSelected) {
                    binding.day.setTextColor(itemHolder.context.getColorFromAttr(R.attr.colorOnBackground7))
                } else {
                    binding.day.setTextColor(
                        ContextCompat.getColorStateList(
                            itemHolder.context,
                            R.color.selector_orders_schedule_calendar_day_text_color
                        )
                    )
                }
            }
        }
        23 -> {
            {
                val binding = holder.binding as ApplicationComponent
                binding.weekday.text = (itemHolder.item as WeekdayItem).text
            }
        }
        18 -> {
            {
                // View type 18 shows an orders menu entry with a title resource, an icon resource,
                // an optional subtitle and a count badge.
                val binding = holder.binding as OrdersMenuBinding
                val item = itemHolder.item as OrdersMenuItem
                val badge = item.count
                val subtitle = item.subtitle
                binding.tvOrdersMenuTitle.setText(item.titleRes)
                binding.tvOrdersMenuSubtitle.text = subtitle
                binding.ivOrdersMenu.setImageResource(item.iconRes)
                // The count background shows only for a non-null count above zero. For example, a
                // count of 0 or null hides it, while a count of 3 shows it with the text "3".
                binding.bgOrdersMenuCount.isVisible = badge != null && badge > 0
                binding.bgOrdersMenuCount.setText(badge.toString())

                // A null or empty subtitle collapses the subtitle view, so the title is not
                // followed by an empty gap.
                binding.tvOrdersMenuSubtitle.isVisibleOrGone = !subtitle.isNullOrEmpty()
            }
        }
        21 -> {
            {
                // View type 21 resolves the schedule title and sets the action button text from
                // the item's resource.
                val binding = holder.binding as ConfirmationState
                val item = itemHolder.item as OrdersScheduleTitleItem
                binding.title.text = resolveString(itemHolder.context, item.title)
                binding.actionButton.setText(item.actionButtonTitle)
            }
        }
        20 -> {
            {
                val binding = holder.binding as OrdersScheduleAddressBinding
                val item = itemHolder.item as OrdersScheduleAddressItem
                binding.tvOrdersScheduleAddressSelectorValue.text = item.address
                // A null address still gets assigned as text, but the view is then hidden.
                binding.tvOrdersScheduleAddressSelectorValue.isVisibleOrGone = item.address != null
            }
        }
        19 -> {
            {
                val binding = holder.binding as RequisiteStep
                // View type 19 mirrors hasMedicalBook into the checkbox state on every bind.
                binding.checkBox.isChecked = (itemHolder.item as OrdersScheduleMedicalBookItem).hasMedicalBook
            }
        }
        15 -> {
            {
                val binding = holder.binding as ItemBinding
                val item = itemHolder.item as MoreModuleItem
                binding.title.text = resolveString(itemHolder.context, item.title)
                // The subtitle is hidden only when it equals StringResource.Empty, and it is still
                // resolved and assigned in both cases.
                binding.subtitle.isVisibleOrGone = item.subtitle != StringResource.Empty
                binding.subtitle.text = resolveString(itemHolder.context, item.subtitle)
                // The arrow view is shown only when isError is true.
                binding.arrow.isVisibleOrGone = item.isError

                // A null icon leaves the previous image in place but hides the view, so nothing
                // stale is visible.
                item.icon?.let { binding.icon.setImageResource(it) }
                binding.icon.isVisibleOrGone = item.icon != null
            }
        }
        13 -> {
            {
                val binding = holder.binding as HomeMenuBarBinding
                val item = itemHolder.item as HomeMenuBarItem
                // View type 13 loads the menu icon URL with Glide. A null icon gives Glide a null
                // model.
                Glide.with(binding.ivHomeMenuBar.context)
                    .load(item.icon?.url)
                    .into(binding.ivHomeMenuBar)
                binding.title.text = item.title

                // A badge of 0 or below is hidden, but its text is still set, for example "0".
                binding.badge.isVisible = item.badge > 0
                binding.badge.setText(item.badge.toString())
            }
        }
        14 -> {
            {
                // View type 14 follows the same steps as type 13, using the single-item binding
                // and model.
                val binding = holder.binding as HomeMenuBarSingleBinding
                val item = itemHolder.item as HomeMenuBarSingleItem
                Glide.with(binding.ivHomeMenuBarSingle.context)
                    .load(item.icon?.url)
                    .into(binding.ivHomeMenuBarSingle)
                binding.title.text = item.title

                binding.badge.isVisible = item.badge > 0
                binding.badge.setText(item.badge.toString())
            }
        }
        10 -> {
            {
                // View types 10 and 12 load only the banner content into one image view.
                val binding = holder.binding as BannerBinding
                Glide.with(binding.ivBanner.context)
                    .load((itemHolder.item as BannerItem).content)
                    .into(binding.ivBanner)
            }
        }

        12 -> {
            {
                val binding = holder.binding as TaxiSystemBannerBinding
                Glide.with(binding.ivItemTaxiSystemBannerContent.context)
                    .load((itemHolder.item as TaxiSystemBannerItem).content)
                    .into(binding.ivItemTaxiSystemBannerContent)
            }
        }

        11 -> {
            {
                // View type 11 loads the competition icon, then sets the title and button text.
                val binding = holder.binding as CompetitionBannerBinding
                val item = itemHolder.item as CompetitionBannerItem
                Glide.with(binding.ivCompetitionBannerIcon.context)
                    .load(item.icon)
                    .into(binding.ivCompetitionBannerIcon)

                binding.title.text = item.title
                binding.buttonText.text = item.buttonText
            }
        }

        9 -> {
            {
                val binding = holder.binding as BalanceBinding
                val item = itemHolder.item as BalanceItem
                // The frozen balance counts only when it is non-null and strictly above zero. Null
                // or zero both give false.
                val hasFrozenBalance = item.frozenBalance?.let { it > BigDecimal.ZERO } ?: false

                binding.btnBalanceWithdraw.isVisibleOrGone = item.isWithdrawButtonPresent
                binding.title.text = item.title

                binding.tvFrozenBalance.isVisibleOrGone = hasFrozenBalance
                if (hasFrozenBalance) {
                    // The !! holds here because hasFrozenBalance is true only when frozenBalance
                    // is non-null.
                    binding.tvFrozenBalance.text = itemHolder.context.getString(
                        R.string.aggregator_balance_frozen_title,
                        b_2.F(item.frozenBalance!!, true)
                    )
                }

                // The main amount is passed to b_2.F with false, whereas the frozen amount above
                // is passed with true.
                binding.amount.text = b_2.F(item.balance, false)

                Glide.with(binding.ivBalanceIcon.context)
                    .load(item.img)
                    .into(binding.ivBalanceIcon)
            }
        }

        5 -> {
            {
                // View type 5 builds the balance card. It formats the amount locally with a comma
                // decimal separator and a non-breaking-space grouping separator, then appends the
                // string returned by b_2.t().
                val binding = holder.binding as BalanceCardBinding
                val item = itemHolder.item as BalanceCardItem

                val hasFrozenBalance = item.frozenBalance?.let { it > BigDecimal.ZERO } ?: false

                binding.tvBalanceCardTitle.text = item.title
                // A null or empty title collapses the title view.
                binding.tvBalanceCardTitle.isVisibleOrGone = !item.title.isNullOrEmpty()

                val balance = item.balance
                val currency = b_2.t()
                binding.tvBalanceCardBalance.text = if (balance == null) {
                    // A null balance shows an empty text instead of a formatted zero.
                    SpannableString("")
                } else {
                    val symbols = DecimalFormatSymbols()
                    symbols.decimalSeparator = ','
                    symbols.groupingSeparator = '\u00a0'
                    // The number is always formatted to exactly two fraction digits. For example,
                    // 1000 becomes "1 000,00" and 12.5 becomes "12,50", with a non-breaking space
                    // between the groups.
                    val format = NumberFormat.getInstance() as DecimalFormat
                    format.decimalFormatSymbols = symbols
                    format.maximumFractionDigits = 2
                    format.minimumFractionDigits = 2
                    // The BigDecimal is built from the balance's string form, so the digits
                    // formatted are the ones that toString prints.
                    var formatted = format.format(BigDecimal(balance.toString()))
                    // a zero fractional part is dropped
                    if (formatted.contains(",")) {
                        val parts = formatted.split("[,]".toRegex()).toTypedArray()
                        // Tracing 1000: the text "1 000,00" splits into "1 000" and "00". Since
                        // "00" parses to 0, only "1 000" is kept. For 12.5, the part "50" is not
                        // zero, so "12,50" stays.
                        if (parts[1].toInt() == 0) {
                            formatted = parts[0]
                        }
                    }
                    if (currency.isNotEmpty()) {
                        // A "%" is appended directly, as in "12,50%". Any other non-empty string
                        // is joined with a non-breaking space so the amount and the unit stay on
                        // one line.
                        SpannableString(if (currency == "%") "$formatted$currency" else "$formatted\u00a0$currency")
                    } else {
                        SpannableString(formatted)
                    }
                }

                binding.tvBalanceCardFrozenBalance.isVisibleOrGone = hasFrozenBalance
                if (hasFrozenBalance) {
                    // This frozen-balance text is built the same way as in view type 9, but the
                    // string comes from itemHolder.getString.
                    binding.tvBalanceCardFrozenBalance.text = itemHolder.getString(
                        R.string.aggregator_balance_frozen_title,
                        b_2.F(item.frozenBalance!!, true)
                    )
                }

                binding.btnBalanceCardWithdraw.isEnabled = item.canWithdraw
                // Withdraw stays visible and is only enabled or disabled, while replenish is shown
                // or hidden entirely.
                binding.btnBalanceCardReplenish.isVisible = item.canReplenish

                // The replenish icon switches between the animated loader and the plus icon. The
                // value 0 means no drawable for the other three sides.
                binding.btnBalanceCardReplenish.setCompoundDrawablesWithIntrinsicBounds(if (item.isReplenishmentLoading) R.drawable.ic_animated_loader16 else R.drawable.ic_plus_circle, 0, 0, 0)
                (binding.btnBalanceCardReplenish.compoundDrawables[0] as? Animatable)?.start()

                Glide.with(binding.ivBalanceCardLogo.context)
                    .load(item.icon)
                    .into(binding.ivBalanceCardLogo)
                // The logo is loaded first, and a null or empty icon then hides the logo view.
                binding.ivBalanceCardLogo.isVisibleOrGone = !item.icon.isNullOrEmpty()
            }
        }

        3 -> {
            {

                // View type 3 binds a sum input field, with a hint, helper text and error on the
                // layout, and the value, enabled state and input action on the picker.
                val binding = holder.binding as PickerBinding
                val item = itemHolder.item as SumInputItem
                // A null error becomes an empty string, which the branch below turns into
                // clearError.
                val error = item.error?.let { resolveString(itemHolder.context, it) }.orEmpty()

                binding.inputLayout.apply {
                    // The layout's tag is set to the item's code on every bind, so a reused view
                    // always carries the code of its current item.
                    tag = item.code
                    hint = resolveString(context, item.title)
                    helperText = item.helperText?.let { resolveString(context, it) }

                    if (error.isEmpty()) {
                        clearError()
                    } else {
                        showError(error)
                    }
                }

                binding.currencyPicker.setTextIfChanged(item.value.orEmpty())
                binding.currencyPicker.isEnabled = item.isEnabled
                binding.currencyPicker.setInputAction(item.inputAction)
            }
        }
        0 -> {
            {
                // View type 0 shows an application with a title, a description, an amount
                // formatted by b_2.d, and an icon loaded with Coil.
                val binding = holder.binding as ApplicationBinding
                val item = itemHolder.item as ApplicationItem
                binding.tvApplicationTitle.text = item.title
                binding.tvApplicationSubtitle.text = item.description
                binding.tvApplicationSum.text = b_2.d(item.amount)

                binding.ivApplicationIcon.load(item.icon)

                when {
                    // With overlayIcon set, the icon is tinted with the color resolved from
                    // iconColor. Otherwise the tint is cleared, so a view bound earlier to a
                    // tinted item does not keep that tint.
                    item.overlayIcon -> {
                        ImageViewCompat.setImageTintList(
                            binding.ivApplicationIcon,
                            ColorStateList.valueOf(itemHolder.context.getColorFromAttr(item.iconColor))
                        )
                    }
                    else -> binding.ivApplicationIcon.imageTintList = null
                }

                // The sum color is resolved from the item's theme attribute on every bind.
                binding.tvApplicationSum.setTextColor(itemHolder.context.getColorFromAttr(item.sumTextColor))
            }
        }
        4 -> {
            {
                val binding = holder.binding as AgreementBinding
                val item = itemHolder.item as AgreementItem
                // View type 4 enables or disables the whole agreement row, not only its text.
                binding.root.isEnabled = item.isEnabled
                binding.text.text = item.title
            }
        }
        2 -> {
            {
                val binding = holder.binding as InfoMessageBinding
                val item = itemHolder.item as InfoMessageItem
                // View type 2 colors the card background from a color resource and resolves the
                // message text.
                binding.root.setCardBackgroundColor(ContextCompat.getColor(itemHolder.context, item.colorRes))
                binding.icon.setImageResource(item.iconRes)
                binding.text.text = resolveString(itemHolder.context, item.message)
            }
        }
        7 -> {
            {
                // View types 7 and 8 fill the contacts header: 7 loads the logo URL and 8 puts the
                // name into the subtitle view.
                val binding = holder.binding as ImageBinding
                Glide.with(binding.image.context)
                    .load((itemHolder.item as ContactsLogoItem).url)
                    .into(binding.image)
            }
        }
        8 -> {
            {
                val subtitle = (itemHolder.item as ContactsNameItem).name

                val binding = holder.binding as TitleSubtitleBinding
                binding.subtitle.text = subtitle
            }
        }
        6 -> {
            {
                val binding = holder.binding as CompanyItemBinding

                // A drawable resource is set directly and a URL is loaded with Glide. Any other
                // icon, including null, clears the image so no earlier picture remains.
                when (val icon = (itemHolder.item as ContactItem).icon) {
                    is IconResource.IntDrawableSource -> binding.image.setImageResource(icon.value)
                    is IconResource.UrlSource -> Glide.with(binding.image.context)
                        .load(icon.value)
                        .into(binding.image)
                    else -> binding.image.setImageDrawable(null)
                }

                val contactItem = itemHolder.item as ContactItem
                binding.title.text = resolveString(itemHolder.context, contactItem.title)
            }
        }
        16 -> {
            {
                val binding = holder.binding as SummaryBinding
                val item = itemHolder.item as SummaryItem

                // A regular summary uses the normal typeface and anything else is bold. Passing
                // null keeps the current font family and changes only the style.
                if (item.isRegular) {
                    binding.primaryText.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.primaryText.setTypeface(null, Typeface.BOLD)
                }

                binding.primaryText.text = item.primary
                binding.secondaryText.text = item.secondary
            }
        }
        26 -> {
            {
                val binding = holder.binding as ReferralsFilterBinding
                val item = itemHolder.item as ReferralsInviteesFilterItem

                val countText = item.inviteesCount.toString()
                // An inactive filter passes 0, which leaves the button with no end drawable.
                val iconRes = if (item.isFilterActive) R.drawable.ic_referrals_invitees_filter_active else 0

                binding.text.text = countText
                // The icon goes in the end slot, which is the third argument.
                binding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes,0)
            }
        }
        25 -> {
            {
                val binding = holder.binding as ReferralsInviteeBinding
                val item = itemHolder.item as ReferralsInviteeItem

                binding.tvReferralName.text = item.referralName
                binding.tvReferralDateLimit.text = item.dateLimit

                // An empty status description hides the status view, but its color is still
                // applied.
                binding.tvReferralStatus.isVisibleOrGone = item.statusDescription.isNotEmpty()
                binding.tvReferralStatus.text = item.statusDescription
                binding.tvReferralStatus.setTextColor(itemHolder.context.getColorFromAttr(item.statusColor))

                // A null progressPercent hides the indicator and resets its progress to 0.
                binding.lpiReferralProgress.isVisibleOrGone = item.progressPercent != null
                binding.lpiReferralProgress.progress = item.progressPercent?.toInt() ?: 0
            }
        }
        27 -> {
            {
                val binding = holder.binding as ProgressBinding
                val item = itemHolder.item as ReferralsInviterHeaderProgressItem

                // View types 27 and 28 set the header progress value and the header text resource.
                binding.firstIndicator.progress = item.progress
            }
        }
        28 -> {
            {
                val binding = holder.binding as TwoTextBinding
                val item = itemHolder.item as ReferralsInviterHeaderProgressTextItem

                binding.firstText.setText(item.text)
            }
        }
        24 -> {
            {
                val binding = holder.binding as ReferralsLinesBinding
                val item = itemHolder.item as LineItem

                // The title string resource is formatted with the item's line value.
                val title = itemHolder.getString(R.string.referrals_lines_item_title, item.line)

                binding.title.text = title
                binding.description.text = item.description
                // An empty description is hidden without changing its layout space handling beyond
                // isVisible.
                binding.description.isVisible = item.description.isNotEmpty()

                // BigDecimal.compareTo returns -1, 0 or 1 here. For example, 150 gives "+" and 0
                // gives no sign.
                val sign: String = when (item.bonus.amount.compareTo(BigDecimal.ZERO)) {
                    -1 -> "-"
                    0 -> ""
                    1 -> "+"
                    else -> ""
                }

                // The text from b_2.l is trimmed before the sign is prepended, so no gap appears
                // between them.
                val amount = b_2.l(item.bonus.amount, true, true).let {
                    it.trim()
                }

                // For example, sign "+", amount "150" and currency "C" produce "+150 C".
                val bonus = "${sign}${amount}".plus(" ").plus(item.bonus.currency)

                binding.amount.text = bonus

                // Only amounts above zero get the positive color. Zero and negative amounts both
                // fall into the else branch and get the zero-amount color.
                val colorRes = if (item.bonus.amount.toDouble() > 0) {
                    R.color.referrals_lines_positive_amount
                } else {
                    R.color.referrals_lines_zero_amount
                }

                binding.amount.setTextColor(ContextCompat.getColor(itemHolder.context, colorRes))
            }
        }
        else -> {
            {
                // Every viewType not listed above ends here, so it must carry a TextBinding and a
                // ReferralsInvitesFilterEmptyHintItem.
                val binding = holder.binding as TextBinding
                val item = itemHolder.item as ReferralsInvitesFilterEmptyHintItem

                binding.text.text = resolveString(itemHolder.context, item.text)
            }
        }
    }

    /**
     * The branch is fixed when the object is built, and each call simply forwards the list to the
     * chosen lambda.
     */
    override operator fun invoke(list: List<Any?>) = binder(list)
}
