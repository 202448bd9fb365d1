package ru.zalsavel.feature_profile_impl.profile.presentation

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zalsavel.core.databinding.FragmentRecyclerviewBinding

/* The list screen's views (fragment_recyclerview) under the names the profile screen reads them by. */

internal val FragmentRecyclerviewBinding.recyclerView: RecyclerView get() = list

internal val FragmentRecyclerviewBinding.swipeRefresh: SwipeRefreshLayout get() = swipe
