/*
 * Loads terminal id, terminal key and public key from the acquiring API, treating an HTTP 404 as
 * no terminal.
 */
package acquiring2

import acquiringapi.AcquiringApi
import acquiring.AcquiringTerminalInfoModel
import app.holder.MultiRoleHolder
import retrofit2.HttpException

class TerminalInfoLoader(private val context: MultiRoleHolder) {

    suspend operator fun invoke(): AcquiringTerminalInfoModel? {
        return try {
            val item = (context.primary as AcquiringApi).terminalInfo()
                .item

            AcquiringTerminalInfoModel(item.terminalId, item.terminalKey, item.publicKey)
        } catch (e: HttpException) {
            // Any other HTTP status is rethrown; only 404 yields null.
            if (e.code() != 404) throw e
            null
        }
    }
}
