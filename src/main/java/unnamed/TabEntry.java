package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app's main screens, one bottom-navigation tab each (ChallengeContent kind 6). The labels are
 * the texts of the route_* string resources; the icons are plain placeholder shapes (TabIcons).
 */
public enum TabEntry {
    DASHBOARD("\u062e\u0627\u0646\u0647", TabIcons.shape("dashboard", 4, 1.0F, 45.0F)),
    ENGAGEMENT("\u062a\u0639\u0627\u0645\u0644", TabIcons.shape("engagement", 12, 1.0F, 0.0F)),
    TASKS("\u06a9\u0627\u0631\u0647\u0627", TabIcons.shape("tasks", 3, 1.0F, 0.0F)),
    SEARCH("\u062c\u0633\u062a\u200c\u0648\u062c\u0648", TabIcons.shape("search", 6, 1.0F, 0.0F)),
    CHALLENGE("\u0686\u0627\u0644\u0634 \u0645\u0627\u0647\u0627\u0646\u0647", TabIcons.shape("challenge", 5, 0.45F, 0.0F)),
    INVITES("\u062f\u0639\u0648\u062a", TabIcons.shape("invites", 4, 0.45F, 0.0F)),
    WALLET("\u06a9\u06cc\u0641 \u067e\u0648\u0644", TabIcons.shape("wallet", 4, 1.0F, 0.0F)),
    NOTIFICATIONS("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", TabIcons.shape("notifications", 3, 1.0F, 180.0F)),
    PROFILE("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644", TabIcons.shape("profile", 5, 1.0F, 0.0F));

    public static final List<TabEntry> entries = Arrays.asList(values());

    public final String label;
    public final ImageVector icon;
    /** The route name: dashboard, engagement, tasks ... */
    public final String route = name().toLowerCase(Locale.ROOT);

    TabEntry(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }

    /** The tab of a route name; null or an unknown name gives the first tab. */
    public static TabEntry forRoute(String route) {
        for (TabEntry tab : entries) {
            if (tab.route.equals(route)) {
                return tab;
            }
        }
        return DASHBOARD;
    }
}
