package ru.zalsavel.core.presentation.model

/** Java's way to an [IconResource] loaded from a URL (the list rows' icons). */
object IconResourceUtils {
    @JvmStatic
    fun fromUrl(url: String): IconResource.UrlSource = IconResource.UrlSource(url)
}
