package app.solsadex.verification

/** The user asked for a photo of the timesheet: the screen takes it with its camera. */
object PhotoRequested : SolsaDexResult
