package failures

import app.validation.InputValidator

/** A server failure kind: the server took too long to answer (the device trust flows answer it with their own message). */
object ServerTimeout : InputValidator()
