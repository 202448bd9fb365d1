package data

import app.telrivel.TermsModel

/** Where the sign-in terms screen gets its documents. */
interface TermsDataSource {
    suspend fun requestTerms(): List<TermsModel>
}
