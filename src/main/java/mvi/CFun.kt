package mvi

import app.referrals4.ReferralsLinesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The intent receiver of the referral lines screen (its state; navigation side effects). */
typealias CFun = SimpleSyntax<ReferralsLinesState, Any>
