package ru.zalsavel.feature_profile_impl.databinding

/** The TIN editing screen's binding under the name the fragment imports (see tinbindings.TinEditingBinding). */
typealias FragmentTinEditingBinding = tinbindings.TinEditingBinding
