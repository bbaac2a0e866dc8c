/*
 * Shows and edits the signed-in user's account. Each piece of screen state lives in its own
 * remembered MutableState. The suspend helpers loadProfileAction, saveProfileAction and
 * deleteAccountAction receive those holders and write their results back, and that write
 * recomposes the screen. Loading starts once on entry; a load that ends without a profile raises
 * the error dialog, whose retry sets a flag that a conditional effect turns into another load. The
 * five text states feed the edit dialog's fields and go to both the load and the save helper.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.state.AuthSessionStore
import kotlinx.coroutines.launch

/**
 * The account screen: the profile from the backend (or the stored user when it fails) with its
 * edit dialog, the session reminders switch, the rows to the other screens, sign out and account
 * deletion. Signing out and deleting the account both end in onBack, the app's sign-out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    appState: AuthSessionStore,
    apiService: APIService,
    onBack: () -> Unit,
    navController: NavController
) {
    // Save and delete run in this scope, so they are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Starts true so the first frame shows the spinner rather than an empty page before the load
    // effect runs.
    val isLoading = remember { mutableStateOf(true) }
    val isSaving = remember { mutableStateOf(false) }
    val isDeleting = remember { mutableStateOf(false) }
    // One message slot shared by the page, the edit dialog and the error dialog, so whichever
    // helper wrote last is what all three show.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Null means no profile yet; it also decides the spinner, whether the edit controls are
    // enabled and whether the error dialog opens after a load.
    val profileState = remember { mutableStateOf<UserProfile?>(null) }
    // Editable copies of the profile fields: the text fields write every keystroke here, and these
    // same holders go to both the load and the save helper.
    val nameState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    val phoneState = remember { mutableStateOf("") }
    val companyState = remember { mutableStateOf("") }
    val designationState = remember { mutableStateOf("") }
    // One flag per dialog; each dialog below is composed only while its flag is true.
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    // Set through the error dialog's retry action and read below to start one more load.
    val retryPending = remember { mutableStateOf(false) }

    // A load that leaves no profile at all (no stored user, or it threw) offers a retry.
    val loadProfile: suspend () -> Unit = {
        loadProfileAction(appState, apiService, isLoading, errorMessage, profileState, nameState, emailState, phoneState, companyState, designationState)
        showErrorDialog.value = profileState.value == null
    }
    // Launched on the composition scope so the button's handler returns at once; the helper also
    // gets scope, showEditDialog and the loading and error holders.
    val saveProfile: () -> Unit = {
        scope.launch {
            saveProfileAction(apiService, isSaving, nameState, emailState, phoneState, companyState, designationState, showEditDialog, scope, appState, isLoading, errorMessage, profileState)
        }
    }
    // Keyed on Unit, so the first load runs once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) { loadProfile() }
    // Retry only marks itself pending; the reload runs here and clears the mark when done.
    if (retryPending.value) {
        // Also keyed on Unit, but inside the if: it starts whenever retryPending turns true and
        // the block enters composition, and clearing the flag removes it again, so each
        // false-to-true change starts one reload.
        LaunchedEffect(Unit) {
            loadProfile()
            retryPending.value = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ProfileScreenComposables.title(currentComposer, 0) },
                actions = {
                    IconButton(onClick = ShowDialogAction(showEditDialog), enabled = profileState.value != null) {
                        ProfileScreenComposables.editIcon(currentComposer, 0)
                    }
                }
            )
        }
    ) { padding ->
        if (isLoading.value && profileState.value == null) {
            // The spinner replaces the page only while nothing is known yet; a later load with a
            // profile already present keeps the page visible.
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picture is a second way into editing and is enabled on the same condition as the
            // toolbar icon.
            val pictureEnabled = profileState.value != null
            Surface(
                onClick = ProfilePictureClickAction(pictureEnabled, ShowDialogAction(showEditDialog)),
                enabled = pictureEnabled,
                modifier = Modifier.size(96.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primaryContainer
            ) {
                Box(contentAlignment = Alignment.Center) {
                    ProfileScreenComposables.profilePicture(currentComposer, 0)
                }
            }
            // Without a profile the name line is empty rather than absent.
            Text(profileState.value?.name ?: "", style = MaterialTheme.typography.headlineSmall)
            // Shown only while a message is set; the same text also appears in the edit dialog and
            // the error dialog.
            errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            Card(modifier = Modifier.fillMaxWidth()) {
                // The card content receives the profile even while it is still null.
                ProfileInfoCardContent(profileState.value)(this)
            }
            NotificationSettingsCard()
            Card(modifier = Modifier.fillMaxWidth()) {
                // Each row pushes a route by name, so these strings must match the destinations
                // registered with navController.
                ProfileMenuRow(Icons.Default.Notifications, "Notifications") { navController.navigate("notifications") }
                ProfileMenuRow(Icons.Default.Settings, "Notification Settings") { navController.navigate("notification_settings") }
                ProfileMenuRow(Icons.AutoMirrored.Filled.Help, "Help Center") { navController.navigate("helpcenter") }
                ProfileMenuRow(Icons.Default.Info, "Info") { navController.navigate("info") }
            }
            // The session is cleared before onBack runs, so whatever onBack leads to already sees
            // no session.
            OutlinedButton(
                onClick = {
                    appState.clearSession()
                    onBack()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                ProfileScreenComposables.signOutText(currentComposer, 0)
            }
            // Only showDeleteDialog goes to this action; deletion itself starts from the
            // confirmation dialog further down.
            Button(
                onClick = ShowVisibleAction(showDeleteDialog),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
            ) {
                ProfileScreenComposables.deleteAccountText(currentComposer, 0)
            }
        }
    }

    // The fields edit the shared text states directly, so typed text stays in them after the
    // dialog closes unless a helper resets them.
    if (showEditDialog.value) {
        AlertDialog(
            onDismissRequest = HideDialogAction(showEditDialog),
            title = { ProfileScreenComposables.editDialogTitle(currentComposer, 0) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(nameState.value, { nameState.value = it }, label = { ProfileScreenComposables.nameLabel(currentComposer, 0) }, singleLine = true)
                    OutlinedTextField(emailState.value, { emailState.value = it }, label = { ProfileScreenComposables.emailLabel(currentComposer, 0) }, singleLine = true)
                    OutlinedTextField(phoneState.value, { phoneState.value = it }, label = { ProfileScreenComposables.phoneLabel(currentComposer, 0) }, singleLine = true)
                    OutlinedTextField(companyState.value, { companyState.value = it }, label = { ProfileScreenComposables.companyLabel(currentComposer, 0) }, singleLine = true)
                    OutlinedTextField(designationState.value, { designationState.value = it }, label = { ProfileScreenComposables.designationLabel(currentComposer, 0) }, singleLine = true)
                    errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                }
            },
            confirmButton = {
                Button(
                    // A second tap while saving does nothing.
                    onClick = if (isSaving.value) NoOpClickAction else saveProfile
                ) {
                    // The spinner takes the label's place, so the button shows progress until
                    // isSaving turns false again.
                    if (isSaving.value) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp) else Text("Save")
                }
            },
            dismissButton = {
                TextButton(onClick = DismissDialogAction(showEditDialog)) {
                    ProfileScreenComposables.editCancelText(currentComposer, 0)
                }
            }
        )
    }

    // Confirming launches deleteAccountAction with onBack and the dialog flag, so closing the
    // dialog and leaving the screen are left to that helper.
    if (showDeleteDialog.value) {
        // While the deletion runs, the dialog can't be dismissed.
        AlertDialog(
            onDismissRequest = if (isDeleting.value) EmptyAction else HideStateAction(showDeleteDialog),
            title = { ProfileScreenComposables.deleteDialogTitle(currentComposer, 0) },
            text = { ProfileScreenComposables.deleteDialogText(currentComposer, 0) },
            confirmButton = {
                Button(
                    onClick = {
                        scope.launch { deleteAccountAction(appState, apiService, onBack, isDeleting, errorMessage, showDeleteDialog) }
                    },
                    enabled = !isDeleting.value,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    // While isDeleting is true, confirm and cancel are both disabled and confirm
                    // shows a small spinner.
                    if (isDeleting.value) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp) else Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = HideStateAction(showDeleteDialog), enabled = !isDeleting.value) {
                    ProfileScreenComposables.deleteCancelText(currentComposer, 0)
                }
            }
        )
    }

    // Raised only by loadProfile when a load ends with no profile; its text is the shared
    // errorMessage, blank if the load set none.
    if (showErrorDialog.value) {
        AlertDialog(
            onDismissRequest = DismissDialogAction(showErrorDialog),
            text = { Text(errorMessage.value ?: "") },
            confirmButton = {
                TextButton(onClick = ConfirmRetryAction(showErrorDialog, retryPending)) {
                    // Retry receives both flags; the reload itself starts in the retryPending
                    // effect above.
                    ProfileScreenComposables.retryText(currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = DismissDialogAction(showErrorDialog)) {
                    ProfileScreenComposables.dismissText(currentComposer, 0)
                }
            }
        )
    }
}
