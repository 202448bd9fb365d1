package ru.zalsavel.core.databinding

/** The info-message card's binding (layout item_info_message), under the package the top-up screen imports it from. */
typealias ItemInfoMessageBinding = applicationviews.InfoMessageBinding
