package repositories

import jm.ErrorMapper

/**
 * The base of the repositories the DI builds: after construction it sets [bundle], the component's network
 * error mapper (AppComponent.bundle()), which turns a failed answer or a network failure into the request's
 * error (SwitchingProvider binding 35 and the request runners). While it is unset, the repository's own
 * parser maps them (app.network.ApiCallExecutor).
 */
abstract class BaseRepository {
    @JvmField
    var bundle: ErrorMapper? = null
}
