package ru.zalsavel.feature_applications_impl.databinding

/** Binding of layout fragment_applications (binding.ApplicationsBinding), as the operations screen names it. */
typealias FragmentApplicationsBinding = binding.ApplicationsBinding
