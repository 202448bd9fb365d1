package app.di

import javax.inject.Inject

/** The PIN input screen's injected navigator; the screen holds it and calls nothing on it. */
class ProfileNavigator @Inject constructor()
