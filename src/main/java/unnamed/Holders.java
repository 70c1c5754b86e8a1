/*
 * Holds a shared singleton instance and one static so3 created when the class loads.
 */
package unnamed;

public final class Holders {
    public static final Holders INSTANCE = new Holders();

    public static final so3 defaultHolder = new so3();
}
