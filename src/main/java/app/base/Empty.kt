package app.base

import androidx.recyclerview.widget.DiffUtil
import app.ui.diff.DiffItem

/** The list diff that adapters of DiffItem rows start from: items and contents compared by DiffItem's own checks. */
@Suppress("UNCHECKED_CAST")
val EMPTY: DiffUtil.ItemCallback<DiffItem> = DiffCallback.INSTANCE as DiffUtil.ItemCallback<DiffItem>
