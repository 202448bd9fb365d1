/*
 * True when every loaded agreement has a signedAt, including when there are none.
 */
package app.terms

suspend fun TermsRepository.CheckAllAgreementsAccepted(id: Long?): Boolean {
    return settingsRepository.loadSettings(id = id).config.agreements.all { it.signedAt != null }
}
