package linesitems

import android.view.LayoutInflater
import android.view.ViewGroup
import referralsviews.ReferralsLinesBinding

/** Inflates one referral line's row for the lines list. */
object ViewBindingInflater : (LayoutInflater, ViewGroup) -> ReferralsLinesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ReferralsLinesBinding =
        ReferralsLinesBinding.inflate(inflater, parent, false)
}

/** The inflater of the lines list's rows: the parent's own. */
object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
