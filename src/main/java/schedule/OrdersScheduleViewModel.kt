package schedule

/** The schedule screen's view model under the name its reducer imports. */
typealias OrdersScheduleViewModel = app.hilt.OrdersScheduleViewState
