package unnamed;

public abstract class StaticSpecHolder {
    /**
     * One shared instance that callers reuse instead of building their own spec.
     */
    public static final TimedAnimationSpec defaultSpec = new TimedAnimationSpec(15, 0, Easings.DEFAULT);
}
