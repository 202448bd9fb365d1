package app.interactor

import app.transfer.ServiceWrapper

/** Balance-to-balance transfers: the preview of the amount that arrives, and the transfer itself. */
class TripInteractor(val repository: ServiceWrapper)
