// Part of the wallet server stand-in (see WalletServer.kt): the reading of a multipart/form-data body, which
// WalletServer hands to the routes as the request's body, as it does a JSON object.
package stubs.server

object Multipart {
    /**
     * The parts of [bytes]: a text part as its text, a file part as {file_name, mime_type, file_size} (its bytes
     * are not kept); a name given to several parts holds the list of them.
     */
    fun parse(bytes: ByteArray, contentType: String): Map<String, Any?> {
        val boundary = contentType.substringAfter("boundary=").substringBefore(';').trim('"')
        // One char a byte, so the parts' bytes can be cut out as text and told apart by the boundary.
        val raw = String(bytes, Charsets.ISO_8859_1)
        val parts = linkedMapOf<String, Any?>()
        for (part in raw.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val headersEnd = part.indexOf("\r\n\r\n")
            if (headersEnd < 0) continue
            val headers = part.substring(0, headersEnd).lines()
            val content = part.substring(headersEnd + 4).removeSuffix("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)?.let(::utf8) ?: continue
            val fileName = Regex("\\bfilename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)?.let(::utf8)
            val value: Any? = if (fileName == null) {
                utf8(content)
            } else {
                val type = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
                mapOf("file_name" to fileName, "mime_type" to (type ?: "application/octet-stream"), "file_size" to content.length)
            }
            parts[name] = when (val held = parts[name]) {
                null -> value
                is MutableList<*> -> (held as MutableList<Any?>).apply { add(value) }
                else -> mutableListOf(held, value)
            }
        }
        return parts
    }

    private fun utf8(text: String) = String(text.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
}
