@file:JvmName("InfoRows")

package unnamed

import androidx.compose.runtime.Composable

/** A label/value row of a details card (compiled callers: label, value, ltr, Composer, $changed, $default). */
@Composable
fun infoRow(label: String, value: String, ltr: Boolean = false) = infoRowContent(label, value, ltr)
