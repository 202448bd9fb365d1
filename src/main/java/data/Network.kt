package data

/**
 * The sources one feature's requests read: its API ([client]), its mappers ([credentials]) and a helper the requests
 * share ([hostInfo]). The home loaders read the home API, the home mapper set and the module-type mapper from it.
 * It is the remote side that an app.sync4.RequisitesSource over a local store keeps (the info message screen's).
 */
class Network(
    val client: Any?,
    val credentials: Any?,
    val hostInfo: Any?,
) : wo.RemoteApi
