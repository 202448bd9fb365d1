/*
 * Fetches every agreement and term from the wallet terms API and maps each response entry into app
 * models, returning both lists together in one AllTermsModel. Agreements keep their id, while
 * terms carry only title, url and signing time.
 */
package app.remote

import app.holder.MultiRoleHolder
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel
import wallet.terms.WalletTermsApi

class AllTermsFetcher(
    private val holder: MultiRoleHolder,
) {

    suspend operator fun invoke(): AllTermsModel =
        run {
            // The holder's primary role is cast to WalletTermsApi, so any other object there
            // throws ClassCastException.
            val api = holder.primary as WalletTermsApi
            api.getAllTerms()
                .data.let { response ->
                    AllTermsModel(
                        response.agreements.map { agreement ->
                            AgreementModel(
                                agreement.id,
                                agreement.title,
                                agreement.url,
                                agreement.signedAt
                            )
                        },
                        response.terms.map { term ->
                            TermModel(
                                term.title,
                                term.url,
                                term.signedAt
                            )
                        })
                }
        }
}
