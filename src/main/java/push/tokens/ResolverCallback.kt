package push.tokens

/** The receiver of a [gf.Resolver]'s answers, kept by PushTokenApi's resolver form beside its own map. */
interface ResolverCallback
