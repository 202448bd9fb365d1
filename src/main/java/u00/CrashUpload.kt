// The crash reporter's multipart upload under the obfuscated names app.task.TaskRunnable builds (its crash-report
// branch): the part bodies, the parts, the multipart body, the request, and the HTTP client that posts it.
package u00

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/** A part's body: its content type and its bytes. */
interface PartBody {
    val contentType: String?

    fun writeTo(out: OutputStream)
}

/** A body of bytes of content type type. */
class a_2(private val type: String, private val bytes: ByteArray) : PartBody {
    override val contentType: String get() = type

    override fun writeTo(out: OutputStream) {
        out.write(bytes)
    }
}

/** A text body: a is its content type. */
class f_2(@JvmField val a: String, private val text: String) : PartBody {
    override val contentType: String get() = a

    override fun writeTo(out: OutputStream) {
        out.write(text.toByteArray(Charsets.UTF_8))
    }

    companion object {
        fun a(type: String, text: String): f_2 = f_2(type, text)
    }
}

/** One part of a multipart form: its field name, file name and content type (when given) and its body. */
class e_2(
    private val name: String,
    private val fileName: String?,
    private val contentType: String?,
    private val body: PartBody,
) {
    fun writeTo(out: OutputStream) {
        val disposition = StringBuilder("Content-Disposition: form-data; name=\"").append(name).append('"')
        if (fileName != null) disposition.append("; filename=\"").append(fileName).append('"')
        out.write(disposition.append("\r\n").toString().toByteArray(Charsets.UTF_8))
        if (contentType != null) out.write("Content-Type: $contentType\r\n".toByteArray(Charsets.UTF_8))
        out.write("\r\n".toByteArray(Charsets.UTF_8))
        body.writeTo(out)
        out.write("\r\n".toByteArray(Charsets.UTF_8))
    }
}

/** A multipart/form-data body: each part after its boundary line, then the closing boundary. */
class c_2(private val boundary: String, private val parts: List<e_2>) {
    val contentType: String get() = "multipart/form-data; boundary=$boundary"

    fun bytes(): ByteArray {
        val out = ByteArrayOutputStream()
        for (part in parts) {
            out.write("--$boundary\r\n".toByteArray(Charsets.UTF_8))
            part.writeTo(out)
        }
        out.write("--$boundary--\r\n".toByteArray(Charsets.UTF_8))
        return out.toByteArray()
    }
}

/** A POST of body to url. */
class UploadRequest(val url: String, val body: c_2)

/** A response: status code a, message b and body c (null when the server sent none); closing it frees the connection. */
class Response(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: Body?,
    private val connection: HttpURLConnection,
) : Closeable {
    class Body(@JvmField val b: ByteArray)

    override fun close() {
        connection.disconnect()
    }
}

/** The HTTP client that posts the reports. */
class i_2 {
    fun b(request: UploadRequest): Response {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            val bytes = request.body.bytes()
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", request.body.contentType)
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val content = stream?.use { it.readBytes() }
            return Response(code, connection.responseMessage ?: "", content?.let { Response.Body(it) }, connection)
        } catch (e: Throwable) {
            connection.disconnect()
            throw e
        }
    }
}
