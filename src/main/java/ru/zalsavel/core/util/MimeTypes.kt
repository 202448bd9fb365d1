/*
 * Pairs enum constants with MIME type strings, and JPEG is the only entry.
 */
package ru.zalsavel.core.util

enum class MimeTypes(val value: String) {
    IMAGE_JPEG("image/jpeg")
}
