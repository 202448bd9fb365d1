package adapterutils

import provider.ItemsProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The items an adapter shows now, for a decoration that asks for them on each layout pass
 * (the referral list's dividers, the operations list's spacing, the profile rows). kind names the screen that builds it
 * (12: the operations list, 23: the profile rows, 24: the referral list).
 */
class BooleanProvider(val kind: Int, private val adapter: AsyncListDifferDelegationAdapter<*>) : ItemsProvider {
    override fun invoke(): List<Any?> = adapter.items.orEmpty()
}
