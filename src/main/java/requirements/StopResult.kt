package requirements

/** The result of a requirement check that stops the step. */
interface StopResult
