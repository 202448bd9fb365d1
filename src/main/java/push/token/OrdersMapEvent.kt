package push.token

import app.push3.PushProvider

/** A device token a push service issued, waiting in its service's flow to be sent. */
data class OrdersMapEvent(val provider: PushProvider, val token: String)
