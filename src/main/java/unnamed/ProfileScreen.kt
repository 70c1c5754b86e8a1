/*
 * Renders the profile screen from ProfileViewModel. It collects the view model's state and its two
 * setting flows, shows the member's name, e-mail and any error, and wires the switches and buttons
 * to the view model's actions. Account deletion waits behind a confirmation dialog whose open flag
 * is local remembered state. The settings cards fill the remaining height and are told whether
 * system notifications are blocked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import net.ralrivan.R

/** The profile: who the member is, the notification switches, the settings cards and the account actions. */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel) {
    val state by viewModel.state.collectAsState()
    // collectAsState(true) shows both switches as on until each flow emits its first stored value.
    val notifications by viewModel.notificationsEnabled.collectAsState(true)
    val alarm by viewModel.alarmEnabled.collectAsState(true)
    // remember keeps the dialog flag only in this composition, so an open dialog closes on a
    // configuration change.
    var confirmDelete by remember { mutableStateOf(false) }
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.profile?.let {
            Text(it.displayName, style = MaterialTheme.typography.titleLarge)
            Text(it.email, style = MaterialTheme.typography.bodyMedium)
        }
        // The palette's danger colour is stored as a long and is turned back into a Color through
        // its packed ULong value. Nothing is drawn while error is null.
        state.error?.let { Text(it, color = Color(AppThemeLocals.localColors.current.danger.toULong())) }
        SwitchRow(stringResource(R.string.setting_notifications), notifications, viewModel::setNotificationsEnabled)
        SwitchRow(stringResource(R.string.setting_alarm), alarm, viewModel::setAlarmEnabled)
        OutlinedButton(viewModel::logout, Modifier.fillMaxWidth()) { ComposeScreenLambda(2).invoke(this, currentComposer, 0) }
        OutlinedButton(viewModel::revokeAllSessions, Modifier.fillMaxWidth()) { Text(stringResource(R.string.revoke_all_sessions)) }
        OutlinedButton({ confirmDelete = true }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.delete_account)) }
        // weight(1f) gives the cards the column's leftover height. Their flag is true when the
        // system blocks this app's notifications, and it is read on each recomposition rather than
        // observed.
        Box(Modifier.weight(1f)) { SettingsCards(!NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    }
    // The dialog is composed outside the column, so it overlays the screen instead of taking
    // layout space.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text(stringResource(R.string.delete_account_confirm)) },
            confirmButton = {
                TextButton({ confirmDelete = false; viewModel.deleteAccount(state.profile?.email.orEmpty().ifEmpty { "delete" }) }) {
                    Text(stringResource(R.string.delete_account))
                }
            },
            dismissButton = { TextButton({ confirmDelete = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/**
 * The label's weight pushes the switch to the row's end edge. A toggle only reports the new value,
 * and the switch moves when the setting flow emits it.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
