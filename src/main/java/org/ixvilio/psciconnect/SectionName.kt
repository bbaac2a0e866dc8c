package org.ixvilio.psciconnect

/**
 * Display name of a team section key: words split at "-" or "_", each capitalised, so
 * "board-members" reads "Board Members".
 */
fun getSectionName(section: String): String =
    section.split('-', '_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
