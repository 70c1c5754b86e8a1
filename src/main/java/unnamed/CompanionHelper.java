package unnamed;

/** MainActivity's empty companion object. */
public final class CompanionHelper {
}
