/*
 * Wraps MaterialTheme's current typography into four TextAppearance fields for the mission card.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/** MaterialTheme.typography under the field names the mission card reads. */
public final class Themes {
    private Themes() {
    }

    public static Styles typography(Composer composer) {
        // Builds a new Styles on every call, so the result follows the typography in effect at
        // this point of the composition.
        return new Styles(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    public static final class Styles {
        public final TextAppearance smallText;
        public final TextAppearance bodyText;
        public final TextAppearance titleText;
        public final TextAppearance emphasisText;

        /**
         * Mapping: smallText is bodySmall, bodyText is bodyMedium, titleText is titleMedium, and
         * emphasisText is titleSmall.
         */
        Styles(Typography typography) {
            smallText = new TextAppearance(typography.getBodySmall());
            bodyText = new TextAppearance(typography.getBodyMedium());
            titleText = new TextAppearance(typography.getTitleMedium());
            emphasisText = new TextAppearance(typography.getTitleSmall());
        }
    }
}
