package flavor

import util.AppUtils

/** The build's flavour as the analytics identity reads it: a brand build or the stock one. */
object ThemeFlags {
    @JvmStatic
    fun isBrand(): Boolean = AppUtils.isBrandBuild()
}
