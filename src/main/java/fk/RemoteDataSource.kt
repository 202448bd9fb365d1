package fk

/** The remote source of a cached feature list that push.tokens.PushTokenApi's list-cache form keeps. */
interface RemoteDataSource
