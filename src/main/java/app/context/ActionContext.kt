package app.context

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The receiver of an intent's steps: orbit's SimpleSyntax, under the name the requisites screen's steps use. */
typealias ActionContext<S, E> = SimpleSyntax<S, E>
