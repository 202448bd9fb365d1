package checks

import android.content.pm.PackageManager

/** Grant results of a permission request that allow going on: some were asked, and every one was granted. */
fun List<Int>.isAcceptable(): Boolean = isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }
