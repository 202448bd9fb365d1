package utils

import adapterdelegate.ViewBindingAdapterDelegate
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.items.LoadingItem
import taxi.protaxi.R

/** The progress row of a list (app.items.LoadingItem) while its next page loads. */
fun loadingAdapterDelegate(): ViewBindingAdapterDelegate<ViewBinding> = ViewBindingAdapterDelegate(
    { inflater, parent ->
        val view = inflater.inflate(R.layout.item_progress, parent, false)
        ViewBinding { view }
    },
    { item, _, _ -> item is LoadingItem },
    { },
    { parent -> LayoutInflater.from(parent.context) },
)
