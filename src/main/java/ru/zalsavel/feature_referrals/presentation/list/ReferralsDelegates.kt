package ru.zalsavel.feature_referrals.presentation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.ViewHolderFactory
import app.referrals2.ReferralsInviteeItem
import app.referrals2.ReferralsInviterHeaderProgressItem
import app.referrals2.ReferralsInviterHeaderProgressTextItem
import app.referrals2.ReferralsInvitesFilterEmptyHintItem
import bindings2.ButtonTextBinding
import bindings2.ProgressBinding
import bindings2.ReferralItemBinding
import bindings2.TextBinding
import bindings2.TwoTextBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import ru.zalsavel.core_utils.resolveString
import theme.getColorFromAttr
import views.isVisibleOrGone

/**
 * The pieces of the referral list's delegates, under the names the list screen gives them, by the
 * row the matcher of the same position picks: the "header title" is the separator, the inviter's
 * "code" and "stats" are the progress bar and progress text, the "terms button" is the empty state,
 * the "invitees title" an invitee row, the "invitee" the empty hint. The views come from the app's
 * referral view holder factories; the blocks bind the items into them.
 */
object ReferralsDelegates {

    private fun inflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    private fun layoutView(factory: ViewHolderFactory): (ViewGroup, Int) -> View = { parent, layout -> factory.inflateItem(parent, layout) }

    val headerTitleView = layoutView(ViewHolderFactory.inflatingHolderFactory5)
    val headerTitleBlock: AdapterDelegateViewHolder<Any>.() -> Unit = {}
    val termsButtonView = layoutView(ViewHolderFactory.inflatingHolderFactory4)

    val inviterCodeBinding = { inflater: LayoutInflater, parent: ViewGroup -> ViewHolderFactory.progressHolderFactory.invoke(inflater, parent) as ProgressBinding }
    val inviterCodeInflater = ::inflater
    val inviterCodeBlock: AdapterDelegateViewBindingViewHolder<ReferralsInviterHeaderProgressItem, ProgressBinding>.() -> Unit = {
        bind { binding.firstIndicator.progress = item.progress }
    }

    val inviterStatsBinding = { inflater: LayoutInflater, parent: ViewGroup -> ViewHolderFactory.progressTextHolderFactory.invoke(inflater, parent) as TwoTextBinding }
    val inviterStatsInflater = ::inflater
    val inviterStatsBlock: AdapterDelegateViewBindingViewHolder<ReferralsInviterHeaderProgressTextItem, TwoTextBinding>.() -> Unit = {
        bind { binding.firstText.text = item.text }
    }

    val inviteesTitleBinding = { inflater: LayoutInflater, parent: ViewGroup -> ViewHolderFactory.referralHolderFactory.invoke(inflater, parent) as ReferralItemBinding }
    val inviteesTitleInflater = ::inflater
    val inviteesTitleBlock: AdapterDelegateViewBindingViewHolder<ReferralsInviteeItem, ReferralItemBinding>.() -> Unit = {
        bind {
            binding.tvReferralName.text = item.referralName
            binding.tvReferralDateLimit.text = item.dateLimit
            binding.tvReferralStatus.isVisibleOrGone = item.statusDescription.isNotEmpty()
            binding.tvReferralStatus.text = item.statusDescription
            binding.tvReferralStatus.setTextColor(context.getColorFromAttr(item.statusColor))
            binding.lpiReferralProgress.isVisibleOrGone = item.progressPercent != null
            binding.lpiReferralProgress.progress = item.progressPercent ?: 0
        }
    }

    val inviteesFilterBinding = { inflater: LayoutInflater, parent: ViewGroup -> ViewHolderFactory.filterHolderFactory.invoke(inflater, parent) as ButtonTextBinding }
    val inviteesFilterInflater = ::inflater

    val inviteeBinding = { inflater: LayoutInflater, parent: ViewGroup -> ViewHolderFactory.emptyHintHolderFactory.invoke(inflater, parent) as TextBinding }
    val inviteeInflater = ::inflater
    val inviteeBlock: AdapterDelegateViewBindingViewHolder<ReferralsInvitesFilterEmptyHintItem, TextBinding>.() -> Unit = {
        bind { binding.text.text = resolveString(context, item.text) }
    }
}
