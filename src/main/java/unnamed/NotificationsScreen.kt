/*
 * Shows the view model's notifications as a lazy list sorted by descending id, with one header
 * slot that holds an error with retry, an empty message or a mark-all-read button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/** The member's notifications (ComposeRenderLambda's notification rows), newest first, and "mark all read". */
@Composable
fun NotificationsScreen(viewModel: ResourceHolder = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    // A null list, not yet loaded, becomes empty here; ids 3, 9, 5 display as 9, 5, 3.
    val items = state.items.orEmpty().sortedByDescending { it.id }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            // Only the first matching branch shows: an error hides the other two, and the button
            // appears only while some item is unread.
            when {
                state.error != null -> ComposeRenderLambda(4, Refreshable { viewModel.refresh() }).invoke(null, currentComposer, 0)
                state.items != null && items.isEmpty() -> ComposeScreenLambda(18).invoke(null, currentComposer, 0)
                items.any { !it.read } -> TextButton(viewModel::markAllRead) { ComposeScreenLambda(16).invoke(this, currentComposer, 0) }
            }
        }
        // Ids serve as item keys and must be unique within the list.
        items(items, key = { it.id }) { ComposeRenderLambda(9, it).invoke(null, currentComposer, 0) }
    }
}
