/*
 * Two-argument Compose-style lambda taking an ex0 composer and an int flags value, with mode
 * choosing the body. Mode 0 wraps content, as z42, and body, as ww, in a pn remembered through
 * j00.S. It then passes that pn, durationMillis and the m field of the wg3 read via
 * composer.j(yg3.a) to up1.a. Other modes pass durationMillis, content cast to ic3, and body to
 * yo1.b. When composer.O reports no work, both call composer.R() instead, and both return ji3.a.
 */
package unnamed;

public final class ScoreRequestContent implements kw0 {
    public final int mode;
    public final long durationMillis;
    public final Object content;
    public final kw0 body;

    public ScoreRequestContent(long durationMillis, Object content, kw0 body, int mode) {
        this.mode = mode;
        this.durationMillis = durationMillis;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ji3 unit = ji3.a;
        Object content = this.content;
        switch (i) {
            case 0:
                ex0 composer = (ex0) obj;
                int intValue = ((Number) obj2).intValue();
                int i2 = intValue & 1;
                // O gets bit 0 and whether the low two bits differ from 2; flags 2 make that
                // second argument false, while flags 3 make it true.
                if (composer.O(i2, (intValue & 3) != 2)) {
                    ic3 textStyleProvider = ((wg3) composer.j(yg3.a)).m;
                    // A fixed key 417635459 identifies the remembered lambda.
                    ww contentLambda = j00.S(417635459, new pn(0, (z42) content, (ww) this.body), composer);
                    up1.a(durationMillis, textStyleProvider, contentLambda, composer, 384);
                } else {
                    composer.R();
                }
                return unit;

            default:
                ex0 composer2 = (ex0) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = intValue2 & 1;
                if (composer2.O(i3, (intValue2 & 3) != 2)) {
                    ic3 textStyleProvider2 = (ic3) content;
                    kw0 unbounded = this.body;

                    // content must be an ic3 in this mode, or the cast throws ClassCastException.
                    yo1.b(durationMillis, textStyleProvider2, unbounded, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
