// Stand-in for orbit-mvi (org.orbitmvi.orbit), which the registry doesn't serve in the form the app calls:
// what a view model that owns a Container implements.
package org.orbitmvi.orbit

interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}
