package competition

/** The content repository that push.tokens.PushTokenApi's content form keeps beside its registry and mapper. */
interface ContentRepository
