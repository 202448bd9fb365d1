package valbelio

import data.Network as PushTokenApi

class ViewedBannersMarker(
    private val repositories: PushTokenApi
) {

    /**
     * Returns nothing; client errors propagate to the caller.
     */
    suspend fun mark() {
        val api = repositories.client as ValbeLioApi
        api.markBannersViewed()
    }
}
