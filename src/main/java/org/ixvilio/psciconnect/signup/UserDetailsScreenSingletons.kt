/*
 * Supplies the fixed label texts of the four details fields and the two red icons of the error
 * banner. Each is built once as a lambda.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The bodies behind UserDetailsScreenComposables' six lambdas: the four field labels and the error
 * section's warning and dismiss icons. None reads state, so one instance of each serves every call.
 */
internal object UserDetailsScreenSingletons {
    val collegeNameLabel: @Composable () -> Unit = { Text("College Name") }
    val yearOfStudyLabel: @Composable () -> Unit = { Text("Current Year of Study") }
    val fullNameLabel: @Composable () -> Unit = { Text("Full Name") }
    val branchLabel: @Composable () -> Unit = { Text("Branch") }
    /**
     * A decorative warning sign. With a null description, only the messages beside it are read
     * aloud.
     */
    val warningIcon: @Composable () -> Unit = { Icon(Icons.Default.Warning, contentDescription = null, tint = Color.Red) }
    /**
     * "Dismiss" is the only accessible name that the banner's IconButton gets, since the button
     * itself has no text.
     */
    val dismissIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Dismiss", tint = Color.Red) }
}
