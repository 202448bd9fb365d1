package model

/** The support contacts of the driver's company (logo, name, contacts), as the contacts load keeps them. */
typealias ContactsData = data.contact.ContactsWrapperModel
