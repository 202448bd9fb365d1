package ru.zalsavel.core_utils.model

/**
 * Where the app was installed from, by the installer's package name. UNKNOWN has none, so an app with no recorded
 * installer maps to it as well.
 */
enum class InstallSource(val packageName: String?) {
    GOOGLE_PLAY("com.android.vending"),
    RU_STORE("ru.vk.store"),
    APP_GALLERY("com.huawei.appmarket"),
    FILE_SYSTEM("com.google.android.packageinstaller"),
    UNKNOWN(null),
}
