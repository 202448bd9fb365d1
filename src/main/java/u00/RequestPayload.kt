package u00

/** The body of the POST request that push.tokens.PushTokenApi's (path, payload) form describes. */
interface RequestPayload
