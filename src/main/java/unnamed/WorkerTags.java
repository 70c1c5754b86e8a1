package unnamed;

public abstract class WorkerTags {
    /**
     * A log tag built once, when the class loads, and shared by every user.
     */
    public static final String TAG = Tags.create("WorkerFactory");
}
