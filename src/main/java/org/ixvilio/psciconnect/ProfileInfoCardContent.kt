/*
 * Shows four labelled profile rows, with a divider above the first and below the last. A null
 * profile or a missing field shows as an empty value.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ProfileInfoCardContent(private val profile: UserProfile?) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column {
            ProfileInfoRow("Email", this@ProfileInfoCardContent.profile?.email ?: "", showTopDivider = true)
            ProfileInfoRow("Phone", this@ProfileInfoCardContent.profile?.phone ?: "")
            ProfileInfoRow("Company", this@ProfileInfoCardContent.profile?.company ?: "")
            ProfileInfoRow("Designation", this@ProfileInfoCardContent.profile?.designation ?: "", showBottomDivider = true)
        }
    }
}
