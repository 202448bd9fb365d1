package failures

import app.validation.InputValidator

/** A server failure kind: the server is overloaded (the device trust flows answer it with their own message). */
object ServerOverloaded : InputValidator()
