package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in whatever app handles it (a browser for web links). */
fun Context.openUri(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}
