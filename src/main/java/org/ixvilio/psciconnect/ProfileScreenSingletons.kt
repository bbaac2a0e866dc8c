/*
 * Holds the fixed composable pieces of the profile screen: texts, icons and labels that take no
 * parameters and read no state. Each is a val, so the lambda is created once when the object is
 * first used, and every call site shares that instance. ProfileScreen reaches them through
 * ProfileScreenComposables rather than directly.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bodies behind ProfileScreenComposables' seventeen lambdas: the bar title and edit icon, the
 * profile picture, the button texts, and the edit, delete and error dialogs' titles, labels and
 * texts. None reads state, so one instance of each serves every call.
 */
internal object ProfileScreenSingletons {
    /**
     * Being stored vals, these lambdas keep the same identity across recompositions.
     */
    val title: @Composable () -> Unit = { Text("Profile") }
    val editIcon: @Composable () -> Unit = { Icon(Icons.Default.Edit, contentDescription = "Edit Profile") }
    /**
     * The person icon is drawn at 56 dp inside the screen's 96 dp circular surface, which leaves a
     * ring of the container colour around it.
     */
    val profilePicture: @Composable () -> Unit = { Icon(Icons.Default.Person, contentDescription = "Profile picture", modifier = Modifier.size(56.dp)) }
    val signOutText: @Composable () -> Unit = { Text("Sign Out") }
    val deleteAccountText: @Composable () -> Unit = { Text("Delete Account") }
    val editDialogTitle: @Composable () -> Unit = { Text("Edit Profile") }
    val nameLabel: @Composable () -> Unit = { Text("Name") }
    val emailLabel: @Composable () -> Unit = { Text("Email") }
    val phoneLabel: @Composable () -> Unit = { Text("Phone") }
    val companyLabel: @Composable () -> Unit = { Text("Company") }
    val designationLabel: @Composable () -> Unit = { Text("Designation") }
    val cancelText: @Composable () -> Unit = { Text("Cancel") }
    /**
     * The longest text here; it warns that deletion is permanent and ends in sign-out.
     */
    val deleteDialogText: @Composable () -> Unit = { Text("Your account and profile will be deleted and you will be signed out. This cannot be undone.") }
    val retryText: @Composable () -> Unit = { Text("Retry") }
    val dismissText: @Composable () -> Unit = { Text("Dismiss") }
}
