package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import app.sync3.SendingMessageAttachment
import app.sync3.resolveAttachment

/** The file picker: any openable files, several at once (as the ticket details' Java twin asks for them). */
fun filePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
    .addCategory(Intent.CATEGORY_OPENABLE)
    .setType("*/*")
    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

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

private fun Fragment.resolveAttachment(uri: Uri): SendingMessageAttachment? = resolveAttachment(requireContext(), uri)
