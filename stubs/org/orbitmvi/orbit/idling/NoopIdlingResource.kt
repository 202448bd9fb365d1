// Stand-in for orbit-mvi's idling resource (org.orbitmvi.orbit.idling), which the registry doesn't serve in the
// form the app calls: the registry a container reports busy/idle to for UI tests; outside such tests it
// counts nothing, so it has no members the app calls.
package org.orbitmvi.orbit.idling

class NoopIdlingResource
