package app.state

/**
 * One chip of the schedule's day row; the schedule uses the day as both id and name.
 */
data class DayOption(
    val id: String,
    val name: String
)
