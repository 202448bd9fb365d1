package fileresolver

import android.net.Uri

/** Reads the name, size and type of a picked file; null when the URI can't be read. */
interface FileInfoResolver {
    fun resolve(uri: Uri): Any?
}
