package uc

import android.content.Context

object a_2 {
    /** The app's string resource of that name, null when there is none. */
    fun A(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
