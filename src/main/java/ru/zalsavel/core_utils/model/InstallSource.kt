package ru.zalsavel.core_utils.model

/** Where the app was installed from, by the installer package name that the PackageManager reports. */
enum class InstallSource(val packageName: String?) {
    GOOGLE_PLAY("com.android.vending"),
    RU_STORE("ru.vk.store"),
    APP_GALLERY("com.huawei.appmarket"),
    FILE_SYSTEM("com.google.android.packageinstaller"),
    UNKNOWN(null),
}
