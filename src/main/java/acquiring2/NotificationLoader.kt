/*
 * Fetches the notification through the primary role, cast to AcquiringApi, returning only its
 * message.
 */
package acquiring2

import acquiringapi.AcquiringApi
import app.holder.MultiRoleHolder

class NotificationLoader(private val context: MultiRoleHolder) {

    suspend operator fun invoke(): String {
        val item = (context.primary as AcquiringApi).notification()
            .data
        return item.message
    }
}
