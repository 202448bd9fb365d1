package app.acquiring

/** The card payment form's "back with the payment's outcome" event, as the effect handler names it. */
typealias NavigatedBackWithResult = acquiring.flow.NavigatedBackWithResult
