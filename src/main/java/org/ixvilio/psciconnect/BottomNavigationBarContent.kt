/*
 * Renders one Material 3 navigation bar item per entry and marks as selected the item whose route
 * equals the current route. Tapping any item navigates to its route. The selected item shows its
 * icon in white inside a small gradient circle and colors its label orange. Other items keep the
 * default icon and the default content color. The operator must be invoked inside a RowScope, such
 * as a navigation bar's content lambda.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.state.BottomNavItem

// Routes the bottom navigation presentation state into the current Compose frame.
class BottomNavigationBarContent(
    private val items: List<BottomNavItem>,
    private val currentRoute: String?,
    private val navController: NavController
) {
    @Composable
    operator fun RowScope.invoke() {
        // Selection uses exact string equality. A null currentRoute selects no item, and items
        // that share a route are all selected together.
        items.forEach { item ->
            val selected = currentRoute == item.route
            NavigationBarItem(
                selected = selected,
                onClick = {
                    // Pop back to the start destination (kept) and avoid duplicate copies of the route
                    navController.navigate(item.route) {
                        // findStartDestination follows nested graphs down to their start
                        // destination, so the pop target is a real screen and not a nested graph's
                        // id.
                        popUpTo(navController.graph.findStartDestination().id) {
                            // Example: with the stack home, schedule, hotel, tapping psci pops
                            // back to home and then leaves home, psci.
                            inclusive = false
                        }
                        // If the tapped route is already on top, the existing entry is reused and
                        // no second copy is pushed.
                        launchSingleTop = true
                    }
                },
                icon = {
                    if (selected) {
                        // The 2dp padding leaves 20dp inside the 24dp circle, and the centered
                        // 18dp icon sits within it, so the gradient shows as a ring.
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = listOf(Color(0xFFFF9500), Color(0xFFFF6B9D)),
                                        start = Offset(0f, 0f),
                                        end = Offset(100f, 100f)
                                    ),
                                    shape = CircleShape
                                )
                                .padding(2.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The white tint keeps the icon visible against the orange-to-pink
                            // gradient. The title doubles as the accessibility description.
                            Icon(
                                imageVector = item.icon,
                                contentDescription = item.title,
                                modifier = Modifier.size(18.dp),
                                tint = Color.White
                            )
                        }
                    } else {
                        // The unselected icon keeps its default size and takes its tint from the
                        // surrounding content color.
                        Icon(
                            imageVector = item.icon,
                            contentDescription = item.title
                        )
                    }
                },
                label = {
                    Text(
                        text = item.title,
                        color = if (selected) Color(0xFFFF9500) else LocalContentColor.current,
                    )
                }
            )
        }
    }
}
