package app.terms

import app.holder.MultiRoleHolder
import storage.StreamWriter
import wallet.terms.WalletTermsApi

/**
 * The company documents: [settingsRepository] keeps the companies' settings with their agreements, and
 * [termsDataSource] holds the wallet's terms API (primary) and the writer of downloaded documents (extra),
 * which the app.remote fetchers read.
 */
class TermsRepository(
    val settingsRepository: SettingsRepository,
    val termsDataSource: MultiRoleHolder,
) {
    /** Over [api] and [writer], in a document source holder (MultiRoleHolder mode 17). */
    constructor(settingsRepository: SettingsRepository, api: WalletTermsApi, writer: StreamWriter) :
        this(settingsRepository, MultiRoleHolder(17).apply { primary = api; extra = writer })
}
