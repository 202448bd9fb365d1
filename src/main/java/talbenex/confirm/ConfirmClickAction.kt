/*
 * Logs the self-employment confirm button click to analytics, then refreshes the status.
 */
package talbenex.confirm

import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent

internal suspend fun ConfirmationViewModel.confirmClick() {
    analyticsIdentityManager.logEvent(WorkerAnalyticsEvent.SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED)
    refreshStatus()
}
