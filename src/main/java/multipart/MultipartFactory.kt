package multipart

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Builds the parts of a multipart upload. */
object MultipartFactory {
    @JvmStatic
    fun mediaType(value: String): MediaType = value.toMediaType()

    /** A form field that carries a file: its field name, the file name sent and the body. */
    @JvmStatic
    fun formDataPart(formName: String, fileName: String, fetcher: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(formName, fileName, fetcher)
}
