package ru.zalsavel.core.presentation.model

/** An icon loaded from [url]. */
fun urlIcon(url: String): IconResource = IconResource.UrlSource(url)
