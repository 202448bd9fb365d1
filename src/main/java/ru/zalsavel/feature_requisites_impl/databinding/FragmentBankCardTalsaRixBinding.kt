package ru.zalsavel.feature_requisites_impl.databinding

/** The bank card form's binding under the name its fragment reads it by (talsarix.BankCardTalsaRixBinder makes it). */
typealias FragmentBankCardTalsaRixBinding = databinding.BankCardRequisiteCreationBinding
