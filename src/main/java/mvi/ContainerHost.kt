package mvi

/** orbit's ContainerHost under the name the requisites list's view model implements. */
typealias ContainerHost<STATE, SIDE_EFFECT> = org.orbitmvi.orbit.ContainerHost<STATE, SIDE_EFFECT>
