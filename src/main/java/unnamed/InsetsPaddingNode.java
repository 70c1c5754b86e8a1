/*
 * Subclass of mn3 whose setInsets maps the type through do3.a and passes compatInsets.d() on with
 * that type.
 */
package unnamed;

public class InsetsPaddingNode extends mn3 {
    public InsetsPaddingNode() {
    }

    @Override
    public void setInsets(int i, Insets compatInsets) {
        int type = do3.a(i);
        e.setInsets(type, compatInsets.d());
    }

    public InsetsPaddingNode(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
