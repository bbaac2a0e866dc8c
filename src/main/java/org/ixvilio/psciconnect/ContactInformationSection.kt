/*
 * Draws the hotel's contact card. A heading is followed by icon rows for the phone number and the
 * email address. One loop over icon and value pairs builds both rows.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The hotel's phone and email, one row each; a missing value leaves its row out.
 */
@Composable
fun ContactInformationSection(hotelInfo: BuilderHotelContent.HotelInfo?) {
    // Unlike AddressSection, this card is always drawn. With null hotelInfo, or with neither value
    // present, it shows only the heading.
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Contact Information", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            // The pairs fix the order: phone first, then email. hotelInfo?. turns a null hotelInfo
            // into null values, so both rows are skipped.
            listOf(Icons.Default.Phone to hotelInfo?.phone, Icons.Default.Email to hotelInfo?.email).forEach { (icon, value) ->
                if (value != null) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The icon is decorative; the value text beside it is what screen readers
                        // announce.
                        Icon(icon, null, Modifier.size(20.dp), tint = Color(0xFFFF9500))
                        // The value is shown exactly as stored, with no formatting of the number
                        // or the address.
                        Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}
