package app.pushconfig

import android.app.Application

/** What the VK push client is set up with: the application, its push project and whether it runs in debug. */
class VkpnsPushConfig(
    @JvmField val application: Application,
    @JvmField val projectId: String,
    @JvmField val debug: Boolean,
)
