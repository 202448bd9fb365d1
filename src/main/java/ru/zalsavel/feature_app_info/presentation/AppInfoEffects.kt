package ru.zalsavel.feature_app_info.presentation

import app.appinfo.ui.NavigationEvent
import app.binding2.SideEffectHandler

/** The screen's side effects go to the shared handler's app info branch (browser, storage permission, file saved). */
fun AppInfoFragment.handleEvent(effect: NavigationEvent) {
    SideEffectHandler(14, this).invoke(effect, null)
}
