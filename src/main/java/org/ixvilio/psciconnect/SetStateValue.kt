/*
 * An extension that assigns a MutableState's value through a plain function call.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

// Writes value into the state, so every composable reading it recomposes.
fun <T> MutableState<T>.setStateValue(value: T) {
    this.value = value
}
