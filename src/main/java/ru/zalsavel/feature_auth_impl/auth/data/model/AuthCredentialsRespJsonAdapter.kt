/*
 * Converts AuthCredentialsResp to and from JSON by streaming, matching keys by position in a
 * precomputed Options table and decoding every field with one shared String adapter. fromJson
 * fails on a null value as soon as it is read. It fails on a key that never appears only after the
 * whole object has been consumed, and it skips unknown keys. toJson writes all four keys in a
 * fixed order.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthCredentialsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthCredentialsResp>() {
    /**
     * This order fixes the indexes 0 to 3 that fromJson branches on; reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "refresh_token",
        "expires_in",
        "created_at"
    )
    /**
     * One adapter serves all four fields; the accessToken name is only a label Moshi uses in
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken"
    )

    override fun fromJson(reader: JsonReader): AuthCredentialsResp {
        reader.beginObject()
        // Locals start as null so that, after the loop, a key that was never seen can be told
        // apart from one that was read.
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one; a JSON null
                // throws unexpectedNull at once.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> expiresIn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with access_token, refresh_token and expires_in but no created_at
        // gets through the loop and then throws missingProperty for createdAt.
        return AuthCredentialsResp(
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "access_token",
                reader
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            ),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthCredentialsResp?) {
        // A null value is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AuthCredentialsResp"})"
}
