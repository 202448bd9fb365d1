/*
 * Requests the TelriVel term list from the wallet terms API and maps each entry to a TermModel
 * with its title, url and signing time.
 */
package app.remote

import app.holder.MultiRoleHolder
import wallet.terms.WalletTermsApi

class TelriVelFetcher(
    private val holder: MultiRoleHolder,
) {

    suspend operator fun invoke() =
        (holder.primary as WalletTermsApi)
            .getTelriVel()
            .let { response ->
                response.terms.map { term ->
                    TermModel(term.title, term.url, term.signedAt)
                }
            }
}
