package app.state

/**
 * One button of the team's sub-tab row. id is what selecting it reports; title is its label.
 */
data class PSCISubTab(
    val id: String,
    val title: String
)
