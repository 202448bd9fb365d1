package p8

/** The mapper that push.tokens.PushTokenApi's service-registry form keeps beside the registry. */
interface ServiceFactory
