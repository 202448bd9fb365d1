package gf

/** What push.tokens.PushTokenApi's resolver form resolves through; its answers go to a [push.tokens.ResolverCallback]. */
interface Resolver
