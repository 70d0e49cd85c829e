/*
 * Gives one integer state the ic.b_2 operations: a one-element array, a sign-flipped StateValue,
 * and pairing with another state.
 */
package com.jalriza.corelib.drawable

import kotlin.math.abs

interface SignedState : ic.b_2 {
    val state: Int

    override fun a(): IntArray {
        return intArrayOf(state)
    }

    override fun b(): SignedState {
        return StateValue(-state)
    }

    // Pairs two states unless they only differ in sign
    override infix fun c(other: SignedState): ic.b_2 {
        // Compares magnitudes, so 3 with -3 or 3 with 3 returns other as is.
        return if (abs(other.state) != abs(state)) {
            ic.a_2(other.state, state)
        } else {
            other
        }
    }
}
