package unnamed;

/** RalrivanApplication's empty companion object. */
public final class ApplicationCompanion {
}
