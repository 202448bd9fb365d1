package app.applications

/** A one-off event of the operations list (its view model's side effect type), as the effect handler names it. */
typealias ApplicationsEffect = applications.RequisiteSuccessState

/** The operations list's "open an operation's details" event, as the effect handler names it. */
typealias NavigatedToApplicationDetails = applications.NavigatedToApplicationDetails
