/*
 * Two fixed choices, each carrying the text its segment displays.
 */
package org.ixvilio.psciconnect

/**
 * The two lists of the schedule tab; label is the segment's text.
 */
enum class ScheduleContentType(val label: String) {
    SCHEDULES("Sessions"),
    EXHIBITORS("Exhibitors")
}
