package unnamed;

/**
 * Mode 0 draws a title, text and a full-width button bound to contentProvider. Any other mode is a
 * measure step that reads a size from contentProvider.
 */
public final class ReturnContent implements lw0 {
    public final int mode;
    public final vv0 contentProvider;

    public ReturnContent(int mode, vv0 contentProvider) {
        this.mode = mode;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0:
                uu AnimatedVisibility = (uu) obj;
                ex0 composer = (ex0) obj2;
                int intValue = ((Integer) obj3).intValue();
                AnimatedVisibility.getClass();
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                    return ji3.a;
                }
                ti0 typographyLocal = yg3.a;
                rb3.b("\u0646\u0634\u0633\u062a\u062a \u062a\u0645\u0627\u0645 \u0634\u062f", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((wg3) composer.j(typographyLocal)).h, composer, 6, 0, 131070);
                vq1 emptyModifier = vq1.b;
                jp1.a(composer, dz2.c(emptyModifier, 8));
                rb3.b("\u06cc\u0627 \u0645\u062f\u062a \u0646\u0634\u0633\u062a \u062a\u0645\u0627\u0645 \u0634\u062f\u0647\u060c \u06cc\u0627 \u0627\u0632 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631\u06cc \u00ab\u062e\u0631\u0648\u062c \u0627\u0632 \u0647\u0645\u0647\u0654 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u00bb \u0632\u062f\u0647\u200c\u0627\u06cc. \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648.", null, ((ao2) composer.j(oc3.d)).g, 0L, 0L, new o83(3), 0L, 0, false, 0, 0, ((wg3) composer.j(typographyLocal)).k, composer, 6, 0, 130042);
                jp1.a(composer, dz2.c(emptyModifier, 18));
                yq1 buttonModifier = dz2.b(emptyModifier, 1.0f);
                // break falls through to the shared return of ji3.a below.
                r90.d("\u0648\u0631\u0648\u062f \u062f\u0648\u0628\u0627\u0631\u0647", this.contentProvider, buttonModifier, false, false, composer, 390, 56);

                break;

            default:
                fp1 Sublayout = (fp1) obj;
                zo1 measurable = (zo1) obj2;
                x00 constraints = (x00) obj3;

                // A NaN size leaves i2 at 0. Otherwise S converts it before it is combined with
                // the incoming constraints.
                float size = ((lg0) this.contentProvider.a()).g;
                if (!lg0.b(size, Float.NaN)) {
                    i2 = Sublayout.S(size);
                }
                int i3 = y00.f(i2, constraints.a);
                long childConstraints = x00.a(constraints.a, 0, 0, i3, 0, 11);
                // The child is measured once, and the layout adopts that child's measured g and h
                // unchanged.
                g92 Layout = measurable.e(childConstraints);

                int i4 = Layout.g;
                int i5 = Layout.h;

                v placement = new v(Layout, 8);

                return Sublayout.g0(i4, i5, hk0.g, placement);
        }
        return ji3.a;
    }
}
