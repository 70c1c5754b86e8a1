/*
 * Holds one settable ImageVector field, which is null until some code assigns it.
 */
package unnamed;

public final class Animation {
    public static androidx.compose.ui.graphics.vector.ImageVector notificationsNone;
}
