package rk

/** The list-with-action layout's binding, under the package the top-up screen imports it from. */
typealias FragmentRecyclerviewActionBinding = ru.zalsavel.core.databinding.FragmentRecyclerviewActionBinding
