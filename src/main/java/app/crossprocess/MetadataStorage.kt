package app.crossprocess

/** Where the push SDK's manifest metadata is kept; push.tokens.PushTokenApi's metadata form holds it. */
interface MetadataStorage
