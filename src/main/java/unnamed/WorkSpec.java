package unnamed;

/** The periodic request's settings as RalrivanApplication writes them: interval (h), flex (i), constraints (j). */
public final class WorkSpec {
    public static final int z = 0;
    public long h;
    public long i;
    public WorkConstraints j;
}
