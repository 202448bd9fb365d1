package app.mvi

import app.telrivel.TelriVelState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The receiver of the sign-in terms screen's intents: its state and its one-off events. */
typealias IntentSyntax = SimpleSyntax<TelriVelState, Any>
