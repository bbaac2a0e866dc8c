package app.state

/**
 * One built-in strategy card: a title above its description.
 */
data class StrategySection(
    val title: String,
    val description: String
)
