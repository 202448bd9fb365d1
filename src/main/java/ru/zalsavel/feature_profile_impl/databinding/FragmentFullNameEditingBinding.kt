package ru.zalsavel.feature_profile_impl.databinding

/** The full name editing screen's binding under the name the fragment imports (see yv.FullNameEditingBinding). */
typealias FragmentFullNameEditingBinding = yv.FullNameEditingBinding
