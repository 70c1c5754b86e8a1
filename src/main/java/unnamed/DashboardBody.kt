/*
 * Two Compose columns for the dashboard. DashboardBody shows the balance as a headline, then six
 * label and value rows taken from the summary, then a full-width button that calls onOpenWork.
 * OfflineActions stacks three full-width buttons for retry, back and restart, and retry is the
 * only primary one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.ralrivan.core.model.DashboardSummary

/** The dashboard's figures: balance, tasks, unread notifications, verified handles and trust score. */
@Composable
fun DashboardBody(summary: DashboardSummary, balance: Long, onOpenWork: () -> Unit) {
    // Read from the composition local, so the headline style comes from whatever typography an
    // enclosing provider supplies.
    val typography = TypographyLocal.LOCAL.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The balance is formatted with Long.toString, so 1500 appears as the plain digits 1500
        // inside the label.
        Text("موجودی: ${balance.toString()} امتیاز", style = typography.headline)
        // Each count is turned into text with toString before it is passed, and every row gets the
        // same false flag.
        infoRowContent("کارهای تأییدشده", summary.approvedTasks.toString(), false)
        infoRowContent("در انتظار بررسی", summary.pendingTasks.toString(), false)
        infoRowContent("کارهای باز", summary.availableTasks.toString(), false)
        infoRowContent("اعلان‌های خوانده‌نشده", summary.unreadNotifications.toString(), false)
        infoRowContent("شناسه‌های تأییدشده", summary.verifiedHandles.toString(), false)
        infoRowContent("امتیاز اعتماد", summary.trustScore.toString(), false)
        primaryButton("شروع کار", onOpenWork, Modifier.fillMaxWidth())
    }
}

/** What the dashboard offers when it can't load: back, check again, start over. */
@Composable
fun OfflineActions(onBack: () -> Unit, onRefresh: () -> Unit, onRestart: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Retry comes first and is the primary action, above the two secondary buttons.
        primaryButton("تلاش دوباره", onRefresh, Modifier.fillMaxWidth())
        secondaryButton("بازگشت", onBack, Modifier.fillMaxWidth())
        secondaryButton("شروع از اول", onRestart, Modifier.fillMaxWidth())
    }
}
