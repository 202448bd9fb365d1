package config

import factories.ObjectFactory

/** The app component's config module; the int is the kind of config it serves. */
class ConfigModule(@JvmField val kind: Int) : ObjectFactory
