package unnamed;

/** The creation extras a ViewModelProvider is built with (the activity's defaults). */
public final class ActivityExtras extends CreationExtras {
    public ActivityExtras(androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(extras);
    }

    public static ActivityExtras of(BaseActivity activity) {
        return new ActivityExtras(activity.getDefaultViewModelCreationExtras());
    }
}
