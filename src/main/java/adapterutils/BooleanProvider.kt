package adapterutils

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The items an adapter shows now, for a decoration that asks for them on each layout pass
 * (the referral list's dividers). kind names the screen that builds it (23: the profile rows, 24: the referral list).
 */
class BooleanProvider(val kind: Int, private val adapter: AsyncListDifferDelegationAdapter<*>) : () -> List<Any?> {
    override fun invoke(): List<Any?> = adapter.items.orEmpty()
}
