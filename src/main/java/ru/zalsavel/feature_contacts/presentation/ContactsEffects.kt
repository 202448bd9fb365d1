package ru.zalsavel.feature_contacts.presentation

import android.widget.Toast
import contacts.ContactsEvent
import contacts.NavigatedToAppNotFound
import taxi.protaxi.R

/** No app on the device opens the tapped contact's link: the screen says so. */
fun ContactsFragment.handleEffect(effect: ContactsEvent) {
    if (effect is NavigatedToAppNotFound) {
        Toast.makeText(requireContext(), R.string.contacts_app_not_found, Toast.LENGTH_LONG).show()
    }
}
