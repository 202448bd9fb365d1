package app.applicationdetails

/** A one-off event of the operation details dialog (receipt shown, annulment reasons loaded), as the effect handler names it. */
typealias ApplicationDetailsEffect = applicationdetails.ApplicationDetailsAction
