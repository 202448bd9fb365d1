package app.config

/**
 * Whether this build is the taxi variant of the wallet. The variant is the resource package the
 * build is made with: taxi builds have theirs under `taxi.`.
 */
fun isTaxiVariant(): Boolean = taxi.protaxi.R::class.java.name.startsWith("taxi.")
