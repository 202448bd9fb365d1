package ru.zalsavel.feature_terms_impl.terms.presentation.auth

import android.content.Intent
import android.net.Uri
import app.telrivel.NavigatedToBrowser

/** The sign-in terms screen's one-off events: a tapped document opens in the browser. */
fun TelriVelFragment.handleEvent(event: Any) {
    if (event is NavigatedToBrowser) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
}
