/*
 * Common type for bottom menu rows, both diffable and Parcelable.
 */
package ru.zalsavel.core.presentation.dialog.menu.model

import android.os.Parcelable
import app.ui.diff.DiffItem

interface BottomMenuItem : DiffItem, Parcelable
