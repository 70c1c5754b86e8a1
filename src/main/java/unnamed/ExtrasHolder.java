package unnamed;

/** The activity-retained holder of the activity's creation extras (Hilt's SavedStateHandleHolder). */
public final class ExtrasHolder {
    /** Whether the holder belongs to a ComponentActivity, which may set extras. */
    public final boolean h;
    public CreationExtras i;

    public ExtrasHolder(boolean componentActivity) {
        this.h = componentActivity;
    }
}
