/*
 * Form field ids paired with the string keys that onNewValue receives; this fragment sends the
 * EMAIL and PASSPORT_NUMBER keys.
 */
package ru.zalsavel.feature_agreement_impl.presentation

enum class NorlaRoFieldId(val value: String) {
    COMPANY("company"),
    LAST_NAME("last_name"),
    FIRST_NAME("first_name"),
    MIDDLE_NAME("middle_name"),
    PHONE("phone"),
    EMAIL("email"),
    PASSPORT_NUMBER("passport_number"),
    PASSPORT_ISSUE_DATE("passport_issue_date")
}
