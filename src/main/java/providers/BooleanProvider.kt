package providers

/** The items an adapter shows now, under the name the operations screen imports (adapterutils.BooleanProvider). */
typealias BooleanProvider = adapterutils.BooleanProvider
