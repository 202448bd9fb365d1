// Part of the wallet server stand-in (see WalletServer.kt): the support contacts of the driver's company
// (qr.ContactsApi, GET wallet/contacts), from the "contacts" object of the seed: logo, name and the contacts, each
// with an icon, a title and a link.
package stubs.server

object ContactsRoutes : RouteSet {
    override fun register(router: Router) {
        router.get("wallet/contacts") { req ->
            Response.ok(mapOf("data" to req.store.obj("contacts")))
        }
    }
}
