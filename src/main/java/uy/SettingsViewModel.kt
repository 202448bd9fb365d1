package uy

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseStateViewModel
import app.sync4.RequisitesSource
import coil.ImageLoader
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.core.fragment.ScreenEvent

/**
 * The app's settings: its version, whether the system lets it show notifications, whether a PIN guards it (the PIN
 * can be removed, after which the app asks for a new one at the next start), and clearing the pictures kept in
 * memory. [refresh] reads the notification and PIN states again (the driver may change them outside the screen).
 */
class SettingsViewModel(
    @Suppress("UNUSED_PARAMETER") settingsRepository: RequisitesSource,
    private val imageLoader: ImageLoader,
    private val pinStorage: PinStorage,
    context: Context,
) : BaseStateViewModel(pinStorage) {

    private val appContext: Context = context.applicationContext ?: context

    /** The version name the package manager gives, or "" when it gives none. */
    val appVersion: String = runCatching {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
    }.getOrNull().orEmpty()

    private val notificationsEnabled = MutableLiveData<Boolean>()
    val areNotificationsEnabled: LiveData<Boolean> = notificationsEnabled

    private val pinSet = MutableLiveData<Boolean>()
    val isPinSet: LiveData<Boolean> = pinSet

    private val messageEvents = MutableLiveData<ScreenEvent<String>>()
    val messages: LiveData<ScreenEvent<String>> = messageEvents

    init {
        refresh()
    }

    fun refresh() {
        notificationsEnabled.value = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        pinSet.value = pinStorage.isPinSet()
    }

    fun onRemovePinClick() {
        if (!pinStorage.isPinSet()) return
        messageEvents.value = ScreenEvent(if (pinStorage.removePin()) PIN_REMOVED_MESSAGE else PIN_NOT_REMOVED_MESSAGE)
        pinSet.value = pinStorage.isPinSet()
    }

    fun onClearImageCacheClick() {
        imageLoader.memoryCache.clear()
        messageEvents.value = ScreenEvent(CACHE_CLEARED_MESSAGE)
    }

    companion object {
        const val PIN_REMOVED_MESSAGE = "PIN-код удалён"
        const val PIN_NOT_REMOVED_MESSAGE = "Не удалось удалить PIN-код"
        const val CACHE_CLEARED_MESSAGE = "Кэш изображений очищен"
    }
}
