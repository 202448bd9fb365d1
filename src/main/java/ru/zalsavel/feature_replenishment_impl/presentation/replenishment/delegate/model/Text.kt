package ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model

/** A row's text, resolved when shown: the app's StringResource (literal, string resource or plural). */
typealias Text = ru.zalsavel.core_utils.StringResource
