package applog

import logging.LogTree
import logging.Logger

/** The app's debug log under the name the support screens use: `Logs.logger.debug(msg)` (see logging.Logger). */
object Logs {
    @JvmField
    val logger: LogTree = Logger.tree
}
