package ru.zalsavel.feature_profile_impl.databinding

/** The e-mail editing screen's binding under the name the fragment imports (see emailbinding.EmailEditingBinding). */
typealias FragmentEmailEditingBinding = emailbinding.EmailEditingBinding
