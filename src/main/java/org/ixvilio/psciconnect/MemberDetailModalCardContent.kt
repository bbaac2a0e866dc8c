/*
 * Fills a column with a member detail view: a top app bar drawn over a horizontal gradient, above
 * a scrolling LazyColumn of detail items. onClose goes only to MemberDetailCloseButton, which is
 * the bar's navigation icon. memberDetails and uriHandler go to MemberDetailLazyListContent, which
 * chooses the list items.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

internal class MemberDetailModalCardContent(
    private val onClose: () -> Unit,
    private val memberDetails: MemberDetails,
    private val uriHandler: UriHandler,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The gradient is painted on this Box behind the app bar. The bar's container color is
            // transparent, because an opaque container would hide the gradient.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            brush = Brush.horizontalGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D))),
                        ),
            ) {
                // The title content color is set to white, and the title and close button draw on
                // top of the gradient.
                TopAppBar(
                    title = { PsciScreenComposables.memberDetailTitle(currentComposer, 0) },
                    colors =
                        TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            titleContentColor = Color.White,
                        ),
                    navigationIcon = { MemberDetailCloseButton(onClose)() },
                )
            }

            // The Box above is measured first, so in this Column fillMaxSize gives the list only
            // the height that remains below the app bar. spacedBy puts 24dp between every pair of
            // items.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // This list's LazyListScope is passed in, so MemberDetailLazyListContent adds its
                // items directly to this LazyColumn.
                MemberDetailLazyListContent(memberDetails, uriHandler)(this)
            }
        }
    }
}
