/*
 * pn3 subclass that forwards d unchanged, ignores c, and calls base.a.r() after super(base) in its
 * one-argument constructor.
 */
package unnamed;

public class SessionHandler extends pn3 {
    @Override
    public void d(int event, h81 insets) {
        super.d(event, insets);
    }

    public SessionHandler(fo3 base) {
        super(base);
        base.a.r();
    }

    @Override
    public void c(fo3 insets) {
        // Do nothing
    }

    public SessionHandler() {}
}
