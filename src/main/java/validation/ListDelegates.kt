package validation

import delegates.intermediateModelDelegate

/**
 * The second row kind of the companies list (CompaniesFragment's adapter): the gap between parts of a list,
 * as tall as its item says. The companies view model emits only company rows today, so none shows yet.
 */
fun inputValidator() = intermediateModelDelegate()
