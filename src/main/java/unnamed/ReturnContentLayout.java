package unnamed;

/**
 * ReturnContent's other modes, moved out of ReturnContent.java with their lines intact: a
 * Modifier.layout measure lambda (minHeight from a ()->Dp provider, the child placed at 0,0) that
 * copies ui's internals over obfuscated types (fp1 MeasureScope, zo1 Measurable, x00 Constraints,
 * lg0 Dp, g92 Placeable, v placement lambda) whose real members have '-' JVM names. Nothing in the
 * first commit builds these modes; it stays out of the build.
 */
final class ReturnContentLayout {
    private ReturnContentLayout() {
    }

    static Object d(ReturnContent self, int i, int i2, Object obj, Object obj2, Object obj3) {
        switch (i) {
            default:
                fp1 Sublayout = (fp1) obj;
                zo1 measurable = (zo1) obj2;
                x00 constraints = (x00) obj3;

                // A NaN size leaves i2 at 0. Otherwise S converts it before it is combined with
                // the incoming constraints.
                float size = ((lg0) self.contentProvider.a()).g;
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
    }
}
