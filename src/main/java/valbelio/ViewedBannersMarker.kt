/*
 * Sends the PATCH that marks system banners as viewed, using the shared client.
 */
package valbelio

import push.tokens.PushTokenApi

class ViewedBannersMarker(
    private val repositories: PushTokenApi
) {

    suspend fun mark() {
        val api = repositories.client as ValbeLioApi
        api.markBannersViewed()
    }
}
