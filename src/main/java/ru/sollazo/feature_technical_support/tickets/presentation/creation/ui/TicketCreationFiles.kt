package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import android.content.Intent

/** The file picker: any openable files, several at once (as the ticket details' Java twin asks for them). */
fun filePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
    .addCategory(Intent.CATEGORY_OPENABLE)
    .setType("*/*")
    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
