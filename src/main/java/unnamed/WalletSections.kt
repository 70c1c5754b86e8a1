// The wallet screen's sections under the balance card: settlements, point transactions, payout
// requests and the saved payout account, each as a card with one row per entry.
@file:JvmName("WalletSections")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.ralrivan.core.model.Payout
import net.ralrivan.core.model.Settlement
import net.ralrivan.core.model.Wallet
import net.ralrivan.core.model.WalletTransaction

@Composable
fun WalletDetails(wallet: Wallet) {
    // The sections always appear in this order, 12 dp apart: payout account, settlements,
    // transactions, then payout requests.
    Column(Modifier.fillMaxWidth().padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val account = wallet.payoutAccount
        Section("حساب دریافت") {
            // A saved account shows the holder and bank on one row, then the card number, or the
            // iban when the card number is empty.
            if (account.saved) {
                Line(account.holderName, account.bankName)
                Line(account.cardNumber.ifEmpty { account.iban }, "")
            } else {
                Text("هنوز حساب بانکی ثبت نشده است.", color = Color(AppThemeLocals.localColors.current.warning.toULong()))
            }
        }
        Section("تسویه‌ها") {
            // Settlements and transactions pass the empty-state indexes 25 and 27, so an empty
            // list draws that screen lambda; payouts pass none and get the plain text instead.
            Empty(wallet.settlements, 25)
            // filterIsInstance drops nulls and entries of other types, so only matching rows are
            // drawn.
            for (s in wallet.settlements.filterIsInstance<Settlement>()) {
                // Math.rint rounds half to even before the cast to Long: 1500.5 becomes 1500,
                // while 1501.5 becomes 1502.
                Line(Numbers.toLocalDigits(s.points) + " امتیاز", Numbers.toLocalDigits(Math.rint(s.amountToman).toLong()) + " تومان")
            }
        }
        Section("تراکنش‌ها") {
            Empty(wallet.transactions, 27)
            for (t in wallet.transactions.filterIsInstance<WalletTransaction>()) {
                Line(t.description, Numbers.toLocalDigits(t.points) + " امتیاز")
            }
        }
        Section("درخواست‌های برداشت") {
            Empty(wallet.payouts)
            for (p in wallet.payouts.filterIsInstance<Payout>()) {
                // The payout status string is shown exactly as received from the model.
                Line(Numbers.toLocalDigits(p.points) + " امتیاز", p.status)
            }
        }
    }
}

@Composable
private fun Section(title: String, content: @Composable ColumnScope.() -> Unit) {
    val colors = AppThemeLocals.localColors.current
    Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large, color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, Color(colors.outline.toULong()))) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}

/**
 * An empty list with an index of 0 or more draws that lambda, and with the default -1 it draws the
 * fallback text; a non-empty list draws nothing here, because the caller draws its rows.
 */
@Composable
private fun Empty(entries: List<*>, emptyState: Int = -1) {
    if (entries.isEmpty() && emptyState >= 0) {
        ComposeScreenLambda(emptyState).invoke(null, currentComposer, 0)
    } else if (entries.isEmpty()) {
        Text("موردی نیست.", color = Color(AppThemeLocals.localColors.current.secondaryText.toULong()))
    }
}

@Composable
private fun Line(start: String, end: String) {
    // The weighted start text takes only the width left after the end text is measured, so a long
    // start wraps instead of pushing the end text out of the row.
    Row(Modifier.fillMaxWidth()) {
        Text(start, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(end, style = MaterialTheme.typography.bodySmall)
    }
}
