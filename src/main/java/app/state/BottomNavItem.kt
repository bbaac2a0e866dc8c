package app.state

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One bottom bar tab. route must equal a route of the main NavHost.
 */
data class BottomNavItem(
    val route: String,
    val title: String,
    val icon: ImageVector
)
