/*
 * Names the worker analytics events; each constant carries the string sent as its event name, and
 * for several constants that string differs from the constant's own name.
 */
package ru.zalsavel.feature_analytics.events

import analytics.NamedEvent

enum class WorkerAnalyticsEvent(override val eventName: String) : NamedEvent {
    PAYOUT_BUTTON_PRESSED("payout_button_pressed"),
    CREATE_REQUISITE("create_requisite"),
    SUPPORT_BUTTON_PRESSED("support_button_pressed"),
    CHOOSE_COMPANY_SCREEN_SHOWN("switch_companies"),
    LEGAL_FORM_CHANGED("switch_legal_form"),
    SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED("smz_screen_confirm_button"),
    SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED("smz_screen_close_button")
}
