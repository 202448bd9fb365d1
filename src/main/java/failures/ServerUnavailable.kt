package failures

import app.validation.InputValidator

/** A server failure kind: the server is unavailable (the device trust flows answer it with their own message). */
object ServerUnavailable : InputValidator()
