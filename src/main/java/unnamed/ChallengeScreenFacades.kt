// Kotlin one-liners for the challenge screen: the avatar's HSL colour (Color's constructor and
// members are mangled for Java).
@file:JvmName("ChallengeScreenFacades")

package unnamed

import androidx.compose.ui.graphics.Color

/** Color(red, green, blue, alpha, colorSpace) as a Compose colour long. */
fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, space: ColorProfile): Long =
    Color(red, green, blue, alpha, space.space).value.toLong()
