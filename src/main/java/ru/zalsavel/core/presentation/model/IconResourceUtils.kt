package ru.zalsavel.core.presentation.model

/** Builds icon resources for Java callers. */
object IconResourceUtils {
    /** An icon loaded from the given URL. */
    @JvmStatic
    fun fromUrl(url: String): IconResource.UrlSource = IconResource.UrlSource(url)
}
