package functions

import prefs.PrefsBase

/**
 * The getter of a string preference with a default (PrefsBase.createStringDelegateWithDefault): called with the key
 * and the default, it gives the stored string or the default. [kind] 1 is that getter.
 */
class PrefsGetterFunction(private val kind: Int, private val base: PrefsBase) : (Any?, Any?) -> Any? {
    override fun invoke(key: Any?, defaultValue: Any?): Any? = base.prefs.getString(key as String, defaultValue as String?)
}
