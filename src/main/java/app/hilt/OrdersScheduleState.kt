package app.hilt

/**
 * State of the "my schedule" screen: its rows (address, calendar, professions, medical book),
 * whether the contractor already has a saved schedule, and whether a load or save is running.
 */
data class OrdersScheduleState(
    @JvmField val items: List<Any>,
    @JvmField val isExistingSchedule: Boolean,
    @JvmField val isLoading: Boolean,
) {
    companion object {
        /**
         * copy for the Java reducers: each set bit of mask keeps the current value (1 items,
         * 2 isExistingSchedule, 4 isLoading) instead of the argument.
         */
        @JvmStatic
        fun `copy$default`(
            state: OrdersScheduleState,
            items: List<Any>?,
            isExistingSchedule: Boolean,
            isLoading: Boolean,
            mask: Int,
        ): OrdersScheduleState = OrdersScheduleState(
            if (mask and 1 != 0 || items == null) state.items else items,
            if (mask and 2 != 0) state.isExistingSchedule else isExistingSchedule,
            if (mask and 4 != 0) state.isLoading else isLoading,
        )
    }
}
