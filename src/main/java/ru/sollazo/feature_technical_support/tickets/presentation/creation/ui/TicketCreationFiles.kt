package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import app.sync3.SendingMessageAttachment

/**
 * The files the picker handed back (one address, or several in its clip data), each with its display name and
 * size from the content resolver; nothing unless the picker answered OK, and an address that can't be read is
 * left out.
 */
fun Fragment.resolveAttachments(result: ActivityResult): List<SendingMessageAttachment> {
    if (result.resultCode != Activity.RESULT_OK) return emptyList()
    val data = result.data ?: return emptyList()
    val uris = data.data?.let { listOf(it) }
        ?: data.clipData?.let { clip -> (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri } }
        ?: emptyList()
    return uris.mapNotNull { resolveAttachment(it) }
}

private fun Fragment.resolveAttachment(uri: Uri): SendingMessageAttachment? =
    requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        val name = if (nameIndex >= 0) cursor.getString(nameIndex) else null
        val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
        name?.let { SendingMessageAttachment(size, uri, uri.toString(), it) }
    }
