/*
 * Groups static helpers: three names that all delegate to kotlinx.serialization's
 * throwMissingFieldException, and two readers of composition locals for typography and brand
 * colours.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** R8-merged static helpers: PluginExceptionsKt.throwMissingFieldException. */
public final class ThemeAccess {
    /**
     * Static and mutable; this class never assigns it.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector search;

    private ThemeAccess() {
    }

    /**
     * Throws for the fields whose bits are set in goldenMask but not in seen; all three names
     * behave alike.
     */
    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The screens' typography (TypographyLocal's AppTypography). */
    public static AppTypography typography(androidx.compose.runtime.Composer composer) {
        // Casts whatever is provided for TypographyLocal.LOCAL at this point of the composition.
        return (AppTypography) composer.consume(TypographyLocal.LOCAL);
    }

    /** The colour scheme's brand colours. */
    public static BrandColors colors(androidx.compose.runtime.Composer composer) {
        return (BrandColors) composer.consume(BrandColorLocal.LOCAL);
    }
}
