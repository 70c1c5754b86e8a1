package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What an exhaustive `when` throws when no branch matched. */
public final class WhenErrors {
    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }

    private WhenErrors() {
    }
}
