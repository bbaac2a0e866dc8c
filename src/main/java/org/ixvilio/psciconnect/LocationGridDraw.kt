/*
 * Paints a stylised map background. Two thick gray road lines are drawn first, at 30% of the
 * height and 60% of the width, and then a light grid of thin lines every 30dp covers the whole
 * area and paints over the roads. The object is a stateless singleton that is passed as a Canvas
 * onDraw callback.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal object LocationGridDraw : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Sizes are converted from dp to pixels with the scope's density, so the grid spacing
        // looks the same on every screen.
        val gridSize = with(scope) { 30.dp.toPx() }
        val thinLineWidth = with(scope) { 1.dp.toPx() }
        val thickLineWidth = with(scope) { 3.dp.toPx() }

        // Draw thick "road" lines
        // Horizontal road
        scope.drawLine(
            color = Color(0xFFAAAAAA),
            start = Offset(0f, scope.size.height * 0.3f),
            end = Offset(scope.size.width, scope.size.height * 0.3f),
            strokeWidth = thickLineWidth
        )

        // Vertical road
        scope.drawLine(
            color = Color(0xFFAAAAAA),
            start = Offset(scope.size.width * 0.6f, 0f),
            end = Offset(scope.size.width * 0.6f, scope.size.height),
            strokeWidth = thickLineWidth
        )

        // Draw thin city block lines
        // Vertical grid lines
        var x = 0f
        // Lines start at 0 and step by gridSize while they stay inside the width. For example, a
        // 100dp-wide area at density 1 gets lines at 0, 30, 60 and 90.
        while (x <= scope.size.width) {
            scope.drawLine(
                color = Color(0xFFCCCCCC),
                start = Offset(x, 0f),
                end = Offset(x, scope.size.height),
                strokeWidth = thinLineWidth
            )
            x += gridSize
        }

        // Horizontal grid lines
        var y = 0f
        while (y <= scope.size.height) {
            scope.drawLine(
                color = Color(0xFFCCCCCC),
                start = Offset(0f, y),
                end = Offset(scope.size.width, y),
                strokeWidth = thinLineWidth
            )
            y += gridSize
        }
    }
}
