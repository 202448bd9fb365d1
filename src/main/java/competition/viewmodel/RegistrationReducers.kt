package competition.viewmodel

import app.context.SimpleContext

/** Registration under way: the Register button shows its progress; the stage stays. */
internal object RegistrationAcceptReducer : (SimpleContext<CompetitionRegistrationState>) -> CompetitionRegistrationState {
    override fun invoke(context: SimpleContext<CompetitionRegistrationState>): CompetitionRegistrationState =
        CompetitionRegistrationState(context.state.stage, true)
}

/** Registration over (whatever its outcome): the Register button is back to normal; the stage stays. */
internal object RegistrationClearReducer : (SimpleContext<CompetitionRegistrationState>) -> CompetitionRegistrationState {
    override fun invoke(context: SimpleContext<CompetitionRegistrationState>): CompetitionRegistrationState =
        CompetitionRegistrationState(context.state.stage, false)
}
