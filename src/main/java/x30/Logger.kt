package x30

/** The app's log under the name the withdrawal's result unwrap imports it by: [logging.Logger]. */
typealias Logger = logging.Logger
