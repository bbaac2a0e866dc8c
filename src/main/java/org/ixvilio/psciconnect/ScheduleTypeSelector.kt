/*
 * A function object that selects a content type by writing it into the shared state.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal class ScheduleTypeSelector(
    private val selectedType: MutableState<ScheduleContentType>
) : (ScheduleContentType) -> Unit {
    override fun invoke(type: ScheduleContentType) {
        selectedType.value = type
    }
}
