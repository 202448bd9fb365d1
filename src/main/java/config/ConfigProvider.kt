package config

/** The remote config, held by OrdersController's kind 9 role. */
interface ConfigProvider
