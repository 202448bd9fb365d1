/*
 * With p_2, inspects g's value: f() runs for p0_2.a or an l_2 identical to currentState.a, k_2
 * raises an error, c_2 is ignored; q_2 goes to n0_2.b.
 */
package app.lambdas

suspend fun n0_2.`collectState`(currentState: r_2) {
    if (currentState is p_2) {
        val state = g.value as o0_2
        if (state is c_2) {
            // no-op
        } else if (state is l_2) {
            if (state === currentState.a) f()
        } else if (state == p0_2.a) {
            f()
        } else if (state is k_2) {
            error("Can't read in final state.")
        }
    } else if (currentState is q_2) {
        n0_2.b(this, currentState)
    }
}
