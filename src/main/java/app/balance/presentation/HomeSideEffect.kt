package app.balance.presentation

/** The home screen's side-effect type under the name its view model and actions use. */
typealias HomeSideEffect = HomeEffect
