package iw

import app.loading.state.LoadInfo
import app.model.profile.ProfileModel

/**
 * The profile screen's state: the loaded profile (null until the first load), the paging/refresh
 * progress, and two flags that show the loading row: [isPending] (an error being shown or retried)
 * and [isBusy] (a row action running). ProfileRowsBuilder maps it to the rows the screen shows.
 */
data class ProfileScreenState(
    @JvmField val profile: ProfileModel?,
    @JvmField val loadInfo: LoadInfo,
    @JvmField val isPending: Boolean,
    @JvmField val isBusy: Boolean,
) {
    companion object {
        /** The compiled callers' copy: each set bit of [mask] keeps that field's current value. */
        @JvmStatic
        fun copy(
            state: ProfileScreenState,
            profile: ProfileModel?,
            loadInfo: LoadInfo?,
            isPending: Boolean,
            isBusy: Boolean,
            mask: Int,
        ): ProfileScreenState = ProfileScreenState(
            if (mask and 1 != 0) state.profile else profile,
            if (mask and 2 != 0) state.loadInfo else requireNotNull(loadInfo) { "loadInfo" },
            if (mask and 4 != 0) state.isPending else isPending,
            if (mask and 8 != 0) state.isBusy else isBusy,
        )

        @JvmStatic
        @Suppress("FunctionName")
        fun `copy$default`(
            state: ProfileScreenState,
            profile: ProfileModel?,
            loadInfo: LoadInfo?,
            isPending: Boolean,
            isBusy: Boolean,
            mask: Int,
        ): ProfileScreenState = copy(state, profile, loadInfo, isPending, isBusy, mask)
    }
}
