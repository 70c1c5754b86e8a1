package unnamed;

import net.ralrivan.MainActivity;

/** The activity-retained component manager's owners: the store owner (g) and the activity (h). */
public final class ContextHolder {
    public final BaseActivity g;
    public final MainActivity h;

    public ContextHolder(BaseActivity owner, MainActivity activity) {
        this.g = owner;
        this.h = activity;
    }
}
