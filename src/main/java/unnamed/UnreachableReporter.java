package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What an exhaustive `when` throws when no branch matched. */
public final class UnreachableReporter {
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    private UnreachableReporter() {
    }
}
